/*
 * Click handler for FilterActivity's apply button that opens FilterResult with the current filter.
 * The button is disabled on entry and stays disabled only when navigation starts. A missing
 * network connection or an offer count of zero shows a message and re-enables it. The count is
 * parsed back from the countLabel text, so that label must hold an integer.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterActivity;
import com.valvobex.valvobex.ui.activities.FilterResult;

public final class FilterSearchClickListener
        implements View.OnClickListener {
    public final FilterActivity filterActivity;

    public FilterSearchClickListener(FilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onClick(final View view) {
        // Disabled before the checks, so repeated taps do nothing until a branch turns the button
        // back on.
        filterActivity.binding.applyButton.setEnabled(false);
        // Check Internet Connection
        if (MyApplication.isNetworkAvailable(filterActivity)) {
            // Check Offers Count
            if (Integer.parseInt(filterActivity.binding.countLabel.getText().toString()) != 0) {
                Log.e("Local Filter :", filterActivity.filter.toString());
                Log.e("My APP Last Filter :", MyApplication.currentFilter.toString());
                // For example, a countLabel reading "12" passes the count check and reaches this
                // point, while "0" takes the no-offer branch.
                Intent intent = new Intent(filterActivity, FilterResult.class);
                // The filter is passed as an extra and also stored in MyApplication.currentFilter, so
                // the result screen and later filter screens use the same filter.
                intent.putExtra("final_filter", filterActivity.filter);
                // selectedCategoryIds travels as an integer list extra alongside the filter.
                intent.putIntegerArrayListExtra("selectedCategories", filterActivity.selectedCategoryIds);
                // Keep the new filter as the application's last filter
                MyApplication.currentFilter = filterActivity.filter;
                filterActivity.startActivity(intent);
            } else {
                MyApplication
                        .showMessage(filterActivity,
                                "Aucune offre disponible !", R.drawable.ic_infos);
                filterActivity.binding
                        .applyButton.setEnabled(true);
            }
        } else {
            MyApplication
                    .showMessage(filterActivity,
                            filterActivity.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp),
                            R.drawable.ic_infos);
            filterActivity.binding.applyButton.setEnabled(true);
        }
    }
}
