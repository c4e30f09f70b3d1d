/*
 * Retrofit callback that fills the FilterActivity's category list from the all-categories
 * response. It clears every checked flag, then marks the categories whose ids are in the
 * activity's filter and adds their offer counts to totalOffers. Next it loads all categories into
 * the adapter and sums every category's offers into allOffersCount. The count label shows the
 * selected total when the filter has categories and the overall total otherwise. After any
 * response it requests the governorates with GovsCallback, so categories load before governorates.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterActivity;

import app.adapters.SelectableCategoryAdapter;
import app.api.model.AllCategoriesResponse;
import app.model.Category;
import network.ApiClient;
import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterCategoriesCallback implements Callback<AllCategoriesResponse> {
    public final FilterActivity activity;

    public FilterCategoriesCallback(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public void onFailure(Call<AllCategoriesResponse> call, Throwable t) {
        // A network failure only logs: the governorate request below is not made, and applyButton
        // stays as it was.
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<AllCategoriesResponse> call, Response<AllCategoriesResponse> response) {
        // Non-success responses other than 500 show nothing, but the governorate request at the
        // end still runs.
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().success.toString());
            if (response.body().getCategories() != null) {
                Log.e("List categories", response.body().getCategories().toString());
                this.activity.categories = response.body().getCategories();
                // The server checks the user's interests; here only the filter's categories are checked,
                // or tapping a checked category outside the filter would remove it.
                for (Category category : this.activity.categories) {
                    category.checked = 0;
                }
                if (this.activity.filter.getCategories().size() > 0) {
                    // Mark the categories already selected in the filter and sum their offers
                    Iterator<Integer> idIterator = this.activity.filter.getCategories().iterator();
                    while (idIterator.hasNext()) {
                        // Each filter id is looked up in the category list, and the inner break
                        // stops at the first match; a filter id with no matching category adds
                        // nothing. Example: filter ids [3, 7] with offer counts 4 and 6 add 10 to
                        // totalOffers, and a filter id listed twice would add its offers twice.
                        int intValue = idIterator.next().intValue();
                        Iterator<Category> categoryIterator = this.activity.categories.iterator();
                        while (categoryIterator.hasNext()) {
                            Category next = categoryIterator.next();
                            if (next.id == intValue) {
                                next.checked = 1;
                                this.activity.totalOffers += next.offerCount;
                                break;
                            }
                        }
                    }
                    // This runs only when the filter has categories; the empty-filter case is set
                    // after allOffersCount is summed.
                    this.activity.binding.countLabel.setText(String.valueOf(this.activity.totalOffers));
                }
                SelectableCategoryAdapter adapter = this.activity.categoryAdapter;
                List<Category> list = this.activity.categories;
                // addAll appends to whatever the adapter already holds, and notifyDataSetChanged
                // then refreshes the whole list.
                adapter.items.addAll(list);
                this.activity.categoryAdapter.notifyDataSetChanged();
                Iterator<Category> countIterator = this.activity.categories.iterator();
                while (countIterator.hasNext()) {
                    // Every category's offers are added, checked or not: counts 4, 6 and 5 raise
                    // allOffersCount by 15.
                    this.activity.allOffersCount += countIterator.next().offerCount;
                }
                if (this.activity.filter.getCategories().isEmpty()) {
                    this.activity.binding.countLabel.setText(String.valueOf(this.activity.allOffersCount));
                }
            } else {
                // Without categories the whole section is hidden.
                this.activity.binding.categoriesLayout.setVisibility(View.GONE);
                Log.e("List Categories", "null");
            }
            // The apply button is enabled after any successful response, with or without
            // categories.
            this.activity.binding.applyButton.setEnabled(true);
        } else if (response.code() == 500) {
            // A 500 shows the server error message and leaves applyButton as it was.
            MyApplication.showMessage(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
        // The governorates request uses the stored TOKEN_TYPE, or the default string when none is
        // saved, and runs after every response that reaches onResponse.
        ApiClient.getApiService().getGovsByOffers(this.activity.prefs.getString("TOKEN_TYPE", "FreeWiApiService ")).enqueue(new GovsCallback(this.activity));
    }
}
