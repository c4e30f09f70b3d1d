/*
 * Handles the categories response for HomeFragment. A successful reply with a non-null list
 * becomes the fragment's categories, is appended to the category adapter and makes the horizontal
 * category row visible. A 500 status shows a server error only while the fragment has an activity,
 * because getResources needs an attached fragment. Other errors and network failures are only
 * logged, and the progress bar is hidden in every case.
 */
package app.fragment;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;

import app.api.model.AllCategoriesResponse;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback implements Callback<AllCategoriesResponse> {
    private final HomeFragment fragment;
    public CategoriesCallback(HomeFragment fragment){
        this.fragment= fragment;
    }

    @Override
    public void onResponse(Call<AllCategoriesResponse> call, Response<AllCategoriesResponse> allCategoriesInResponse) {
        if(AppUtils.isSuccessful(allCategoriesInResponse, "Response ")) {

            Log.e("success  :", allCategoriesInResponse.body().success.toString());
            if(allCategoriesInResponse.body().getCategories() != null){
                Log.e ( "List categories", allCategoriesInResponse.body().getCategories().toString());
                // The adapter rows and categories hold the same elements in the same order,
                // because addAll appends to an adapter that loadCategories emptied. That is why
                // indexOf on categories gives adapter positions.
                fragment.categories = (allCategoriesInResponse.body().getCategories());
                fragment.categoriesAdapter.items.addAll(fragment.categories);
                fragment.categoriesAdapter.notifyDataSetChanged();
                fragment.binding.nestedRecycler.setVisibility(View.VISIBLE);
            }else {
                Log.e ( "List Categories", "null");
            }
        }else {
            if(allCategoriesInResponse.raw().code() == 500 && fragment.getActivity() != null) {
                MyApplication.showMessage(fragment.getContext(), fragment.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<AllCategoriesResponse> call, Throwable t) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        Log.e ( "Retrofit Failed ", "" + t.getMessage() );
    }
}
