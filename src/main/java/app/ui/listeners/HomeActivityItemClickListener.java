/*
 * Region dropdown listener for HomeActivity that maps the picked position to a governorate id and
 * refilters the region list only when that id differs from the current selection.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.HomeActivity;

import app.fragment.RegionFilter;
import app.util.AppUtils;

public final class HomeActivityItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Position i indexes MyApplication.governorates directly, so the dropdown must list
        // governorates in that same order; picking the current region again only logs.
        if (activity.selectedRegion != MyApplication.governorates.get(i).governoratId) {
            int governorateId = activity.selectedRegion = MyApplication.governorates.get(i).governoratId;
            RegionFilter adapter = (RegionFilter) activity.regionFilter;
            adapter.onRegionChanged(governorateId);
        }
        Log.e("onItemClick ville :", AppUtils.newBuilder("Gov id ").append(MyApplication.governorates.get(i).governoratId).toString());
    }

    public HomeActivityItemClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
