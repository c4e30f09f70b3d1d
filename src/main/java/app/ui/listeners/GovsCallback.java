/*
 * Retrofit callback that fills FilterActivity's governorate and city dropdowns. It puts the
 * activity's defaultCity at the head of each governorate's city list and inserts an id-0
 * all-regions entry at the head of the governorate list. When the filter already names a
 * governorate, it selects it, builds the city dropdown from that governorate's cities and restores
 * the filter's city. It then fills the governorate dropdown and reloads the count through
 * loadOffersCount. Otherwise it only fills the governorate dropdown. FilterCategoriesCallback
 * enqueues it after the categories response.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterActivity;

import app.api.model.CommonInput;
import app.api.model.GetGovByOffersIn;
import app.model.City;
import app.model.NewGovernorate;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GovsCallback implements Callback<GetGovByOffersIn> {
    public final FilterActivity activity;

    public GovsCallback(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public void onFailure(Call<GetGovByOffersIn> call, Throwable t) {
        // A failure only logs, and both dropdowns stay as they were.
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<GetGovByOffersIn> call, Response<GetGovByOffersIn> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().success.toString());
            if (response.body().getGovernorats() != null) {
                Log.e("List Govs :", response.body().getGovernorats().toString());
                ArrayList<City> arrayList = new ArrayList<>();
                // This entry is inserted after the loop below, so it is the only governorate
                // without the default city.
                NewGovernorate newGovernorate = new NewGovernorate(0, "Toutes les r\u00e9gions", arrayList);
                this.activity.governorates = response.body().getGovernorats();
                // Every governorate gets the default city as first entry
                Iterator<NewGovernorate> govIterator = this.activity.governorates.iterator();
                while (govIterator.hasNext()) {
                    // getVilles must return a mutable list because add(0, ...) inserts in place,
                    // shifting the existing cities up by one.
                    govIterator.next().getVilles().add(0, this.activity.defaultCity);
                }
                this.activity.governorates.add(0, newGovernorate);
                // A filter gov of 0 matches the all-regions id, so it is treated as no governorate
                // selected.
                if (this.activity.filter.getGov() != 0) {
                    this.activity.binding.govHint.setVisibility(View.GONE);
                    // totalOffers is zeroed before loadOffersCount is called with the filter
                    // below.
                    this.activity.totalOffers = 0;
                    Iterator<NewGovernorate> selectedIterator = this.activity.governorates.iterator();
                    // The loop stops at the first governorate whose id equals the filter's. If
                    // none matches, no city dropdown is set, but the labels are still built and
                    // loadOffersCount still runs.
                    while (true) {
                        if (!selectedIterator.hasNext()) {
                            break;
                        }
                        NewGovernorate next = selectedIterator.next();
                        if (next.governoratId == this.activity.filter.getGov()) {
                            this.activity.binding.govSpinner.setText(next.governoratLabel);
                            this.activity.selectedGovernorateId = next.governoratId;
                            // cityItems now refers to that governorate's own list, with the
                            // default city at index 0.
                            this.activity.cityItems = next.getVilles();
                            List cityLabels = new ArrayList();
                            Iterator<City> cityIterator = this.activity.cityItems.iterator();
                            while (cityIterator.hasNext()) {
                                cityLabels.add(cityIterator.next().label);
                            }
                            // Every city with the filter's id writes its label, so with duplicate
                            // ids the last one wins; a city id of 0 leaves the dropdown text
                            // unchanged.
                            if (this.activity.filter.getVille() != 0) {
                                Iterator<City> selectedCityIterator = this.activity.cityItems.iterator();
                                while (selectedCityIterator.hasNext()) {
                                    City city = selectedCityIterator.next();
                                    if (city.id == this.activity.filter.getVille()) {
                                        this.activity.binding.cityDropdown.setText(city.label);
                                    }
                                }
                            }
                            // Labels follow cityItems order, so adapter position i is cityItems
                            // index i.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, R.layout.dropdown_menu_popup_item, cityLabels);
                            this.activity.binding.cityDropdown.setAdapter(arrayAdapter);
                            break;
                        }
                    }
                    // Labels follow governorates order, so position 0 is the "all regions" entry.
                    List govLabels = new ArrayList();
                    Iterator<NewGovernorate> labelIterator = this.activity.governorates.iterator();
                    while (labelIterator.hasNext()) {
                        govLabels.add(labelIterator.next().governoratLabel);
                    }
                    ArrayAdapter govAdapter = new ArrayAdapter(this.activity, R.layout.dropdown_menu_popup_item, govLabels);
                    this.activity.binding.govSpinner.setAdapter(govAdapter);
                    this.activity.loadOffersCount(this.activity.filter);
                } else {
                    // With no governorate in the filter, only the governorate labels are set, and
                    // the city dropdown and count are left as they were.
                    List govLabels = new ArrayList();
                    Iterator<NewGovernorate> labelIterator = this.activity.governorates.iterator();
                    while (labelIterator.hasNext()) {
                        govLabels.add(labelIterator.next().governoratLabel);
                    }
                    ArrayAdapter govAdapter = new ArrayAdapter(this.activity, R.layout.dropdown_menu_popup_item, govLabels);
                    this.activity.binding.govSpinner.setAdapter(govAdapter);
                }
            } else {
                Log.e("List Categories", "null");
            }
        } else if (response.code() == 500) {
            MyApplication.showMessage(this.activity, this.activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        } else {
            // Other errors parse the error body as CommonInput JSON with Gson and log its success
            // flag and message; nothing is shown to the user.
            CommonInput commonInput = new Gson().fromJson(response.errorBody().charStream(), CommonInput.class);
            Log.e("success  :", "" + commonInput.success);
            Log.e("error_message :", "" + commonInput.errorMessage);
        }
    }
}
