/*
 * Switch handler for FilterActivity's GPS option. Turning it on asks for location access. Turning
 * it off shows the address layout, hides the GPS layout and clears the GPS flag on
 * MyApplication.currentFilter. Either way the offer count is then reloaded for the activity's
 * filter.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterActivity;

public final class FilterCheckedChangeListener
        implements CompoundButton.OnCheckedChangeListener {
    public final FilterActivity activity;

    public FilterCheckedChangeListener(final FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        if (checked) {
            activity.requestLocationAccess();
        } else {
            if (activity.binding.addressLayout.getVisibility() != View.VISIBLE) {
                activity.binding.addressLayout.setVisibility(View.VISIBLE);
            }
            if (activity.binding.gpsLayout.getVisibility() != View.GONE) {
                activity.binding.gpsLayout.setVisibility(View.GONE);
            }
            // Set the boolean value in my Application
            MyApplication.currentFilter.setGps(false);
        }
        // Called on both branches, and in the checked case right after requestLocationAccess
        // returns.
        activity.loadOffersCount(activity.filter);
    }
}
