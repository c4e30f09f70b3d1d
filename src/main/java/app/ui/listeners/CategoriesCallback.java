/*
 * Fills CategoriesActivity's category list from the server reply and, on the first load,
 * preselects the categories the server marks as checked. The validate button and the content
 * become available only after a reply that carries categories. The loading bar is hidden on every
 * outcome, including failure.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.CategoriesActivity;

import app.api.model.AllCategoriesResponse;
import app.model.Category;
import app.util.AppUtils;

import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback implements Callback<AllCategoriesResponse> {
    public final CategoriesActivity activity;

    public CategoriesCallback(CategoriesActivity activity) {this.activity = activity;}


    @Override
    public void onFailure(Call<AllCategoriesResponse> call, Throwable t) {
        activity.binding.loadingBar.setVisibility(View.GONE);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }


    @Override
    public void onResponse(Call<AllCategoriesResponse> call, Response<AllCategoriesResponse> resp) {
        if (AppUtils.isSuccessful(resp, "Response ")) {
            Log.e("success :", String.valueOf(resp.body().success));
            if (resp.body().getCategories() != null) {
                Log.e("List categories", resp.body().getCategories().toString());
                // The list is kept on the activity as well as added to the adapter, so the
                // preselection loop below reads the same objects that are shown.
                activity.categories = resp.body().getCategories();
                activity.adapter.items.addAll(activity.categories);
                activity.adapter.notifyDataSetChanged();

                // Preselection runs only while the activity is not initialized. Each category with
                // checked equal to 1 goes into both selectedCategories and initialCategories.
                if (!activity.initialized) {
                    activity.initialCategories = new ArrayList<Integer>();
                    // With categories 4, 7 and 9 checked 1, 0 and 1, both lists gain 4 and 9.
                    // initialCategories is rebuilt here, while selectedCategories is added to as
                    // it already stands.
                    for (Category c : activity.categories) {
                        if (c.checked == 1) {
                            activity.selectedCategories.add(c.id);
                            activity.initialCategories.add(c.id);
                        }
                    }
                }
                activity.binding.validateButton.setEnabled(true);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
            } else
                Log.e("List Categories", "null");
        } else {
            // Other non-success codes show nothing, and the loading bar below is still hidden.
            if (resp.code() == 500) {
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
        activity.binding.loadingBar.setVisibility(View.GONE);
    }
}
