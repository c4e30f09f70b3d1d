package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterActivity;

import app.adapters.OfferAdapter;
import app.api.model.AllCategoriesResponse;
import app.model.Category;
import network.ApiClient;
import util.AppUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Loads categories for the filter screen, restores the selected ones, then chains the governorate
 * request.
 */
public class FilterCategoriesCallback implements j.f_2<AllCategoriesResponse> {
    public final FilterActivity activity;

    public FilterCategoriesCallback(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public void a(j.d_2<AllCategoriesResponse> call, Throwable t) {
        Log.e("Retrofit Failed ", t.getMessage());
    }

    @Override
    public void b(j.d_2<AllCategoriesResponse> call, j.y<AllCategoriesResponse> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.b.success.toString());
            if (response.b.getCategories() != null) {
                Log.e("List categories", response.b.getCategories().toString());
                this.activity.categories = response.b.getCategories();
                if (this.activity.filter.getCategoryIds().size() > 0) {
                    // Mark the categories already selected in the filter and sum their offers
                    Iterator<Integer> idIterator = this.activity.filter.getCategoryIds().iterator();
                    while (idIterator.hasNext()) {
                        int intValue = idIterator.next().intValue();
                        Iterator<Category> categoryIterator = this.activity.categories.iterator();
                        while (categoryIterator.hasNext()) {
                            Category next = categoryIterator.next();
                            // break stops at the first category with this id, so each selected id
                            // counts one category. Example: selected ids 3 and 7 with 12 and 5
                            // offers add 17.
                            if (next.id == intValue) {
                                next.checked = 1;
                                // totalOffers is added to, not reset here, so it builds on its
                                // current value.
                                this.activity.totalOffers += next.offerCount;
                                break;
                            }
                        }
                    }
                    this.activity.binding.offersCountText.setText(String.valueOf(this.activity.totalOffers));
                }
                OfferAdapter adapter = this.activity.categoryAdapter;
                List<Category> list = this.activity.categories;
                adapter.items.addAll(list);
                this.activity.categoryAdapter.a_4.b();
                Iterator<Category> countIterator = this.activity.categories.iterator();
                while (countIterator.hasNext()) {
                    // allOffersCount sums every category, selected or not; it is shown only when
                    // nothing is selected.
                    this.activity.allOffersCount += countIterator.next().offerCount;
                }
                if (this.activity.filter.getCategoryIds().isEmpty()) {
                    this.activity.binding.offersCountText.setText(String.valueOf(this.activity.allOffersCount));
                }
            } else {
                // 8 is View.GONE: without categories the whole section is hidden.
                this.activity.binding.categoriesLayout.setVisibility(8);
                Log.e("List Categories", "null");
            }
            // The apply button is enabled only after a successful response.
            this.activity.binding.applyButton.setEnabled(true);
        } else if (response.a.h == 500) {
            MyApplication.showMessage(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
        // Runs after success and after any error code, so governorates load even when categories
        // do not.
        ApiClient.getService().getGovsByOffers(this.activity.prefs.getString("TOKEN_TYPE", "FreeWiApiService ")).o(new GovsCallback(this.activity));
    }
}
