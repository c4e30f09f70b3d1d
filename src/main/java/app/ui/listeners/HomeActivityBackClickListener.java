/*
 * Back button on HomeActivity: from any other pager page it returns to page 0, and on page 0 it
 * resets the region filter to all regions.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.HomeActivity;

import app.fragment.RegionFilter;

public final class HomeActivityBackClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        if (activity.pager.getCurrentItem() == 0) {
            // The false argument sets the dropdown text without running its filtering.
            activity.binding.searchInput.setText("Toutes les r\u00e9gions", false);
            ((RegionFilter) activity.regionFilter).onRegionChanged(0);
            // 0 means all regions, matching the reset dropdown text and onRegionChanged(0).
            activity.selectedRegion = 0;
        } else {
            activity.pager.setCurrentItem(0);
        }
    }

    public HomeActivityBackClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
