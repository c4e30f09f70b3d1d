/*
 * Clear button for the FilterResult search field. If the field is empty and unfocused, it acts as
 * Back. Otherwise it empties the field, drops focus, hides the keyboard, resets the adapter filter
 * to an empty query and reloads the results.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valvobex.valvobex.ui.activities.FilterResult;

public final class FilterResultClearListener implements View.OnClickListener {

    public final FilterResult activity;

    public FilterResultClearListener(FilterResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The first tap clears the field and drops its focus, so a second tap on the now empty
        // field leaves the screen.
        if (activity.binding.searchInput.getText().toString().equals("") && !activity.binding.searchInput.hasFocus()) {
            activity.onBackPressed();
        } else {
            activity.binding.searchInput.setText("");
            activity.binding.searchInput.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, so the keyboard is hidden only when the manager
            // exists.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            // The filter is reset only after the text is cleared, and the reload comes last so it
            // sees the empty query.
            activity.adapter.filter("");
            activity.reloadResults();
        }
    }
}
