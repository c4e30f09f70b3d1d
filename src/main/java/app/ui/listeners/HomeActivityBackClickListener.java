package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.HomeActivity;

import app.fragment.RegionFilterAdapter;

/**
 * Back button on HomeActivity. On the first page it resets the region filter to all regions; on
 * any other page it returns to the first page.
 */
public final class HomeActivityBackClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        if (activity.viewPager.getCurrentItem() == 0) {
            activity.binding.regionDropdown.setText("Toutes les r\u00e9gions", false);
            ((RegionFilterAdapter) activity.regionFilter).selectGovernorate(0);
            // 0 means all regions, matching the reset dropdown text and selectGovernorate(0).
            activity.governorateId = 0;
        } else {
            activity.viewPager.setCurrentItem(0);
        }
    }

    public HomeActivityBackClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
