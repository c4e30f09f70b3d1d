package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valvobex.valvobex.ui.activities.FilterActivity;

public final   class CityItemClickListener implements AdapterView.OnItemClickListener {
     public final FilterActivity activity;


    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The chosen city id goes into both selectedCityId and the filter, then the offer count is
        // reloaded with the updated filter.
        int cityId = activity.selectedCityId = activity.cityItems.get(position).id;
        activity.filter.setVille(cityId);
        activity.loadOffersCount(activity.filter);
        Log.e("onItemClick ville :",
                "ville id " + activity.cityItems.get(position).id);
    }

    public CityItemClickListener(FilterActivity activity) {
        this.activity = activity;
    }
}
