/*
 * Item click handler for FilterActivity's governorate dropdown. Picking a different governorate
 * resets the city, updates the filter, reloads the offer count and rebuilds the city dropdown from
 * that governorate's villes. Picking the same one changes nothing but the log.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.FilterActivity;

import app.model.City;

import java.util.ArrayList;

public final class FilterGovernorateClickListener implements AdapterView.OnItemClickListener {

    public final FilterActivity activity;

    public FilterGovernorateClickListener(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // Only reload when another governorate is picked
        if (this.activity.selectedGovernorateId != this.activity.governorates.get(i).governoratId) {
            // The city is cleared and reset to 0 before the count reloads, so a city from the
            // previous governorate is never applied.
            this.activity.binding.cityDropdown.setText("");
            this.activity.filter.setVille(0);
            this.activity.selectedGovernorateId = this.activity.governorates.get(i).governoratId;
            this.activity.filter.setGov(this.activity.selectedGovernorateId);
            // The count is requested before the city adapter is rebuilt, using ville 0 and the new
            // governorate id.
            this.activity.loadOffersCount(this.activity.filter);
            // Position i indexes governorates, so the governorate dropdown must list them in the same
            // order. The city dropdown is rebuilt from the chosen entry.
            this.activity.cityItems = this.activity.governorates.get(i).getVilles();
            ArrayList<String> items = new ArrayList<>();

            for (City city : this.activity.cityItems) {
                items.add(city.label);
            }

            // Example: a governorate whose villes are A and B gives a two-row city list, where
            // positions 0 and 1 match cityItems.
            ArrayAdapter<String> zone_adapter = new ArrayAdapter<String>(activity, R.layout.dropdown_menu_popup_item, items);

            this.activity.binding.cityDropdown.setAdapter(zone_adapter);
        }
        // This runs on every click, even when the same governorate is picked again.
        Log.e("onItemClick ville :", (new StringBuilder()
                .append("Gov id ")
                .append(this.activity.governorates.get(i).governoratId)
                .toString()));
    }


}
