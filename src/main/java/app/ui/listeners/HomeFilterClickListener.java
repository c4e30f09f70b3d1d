/*
 * Click listener on the home screen that starts the filter screen with an explicit intent and no
 * extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.FilterActivity;
import com.valvobex.valvobex.ui.activities.HomeActivity;

/**
 * The home filters icon: opens FilterActivity, with home left underneath.
 */
public final class HomeFilterClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeFilterClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is not read, and the same intent is built on every click.
        activity.startActivity(new Intent(activity, FilterActivity.class));
    }
}
