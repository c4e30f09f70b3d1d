/*
 * Opens SearchActivity from HomeActivity when the attached view is clicked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.SearchActivity;

public final class HomeSearchClickListener implements View.OnClickListener {
    public HomeSearchClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    public final HomeActivity activity;

    @Override
    public final void onClick(View v) {
        // No extras are passed, so SearchActivity starts with no prior query from this screen.
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }
}
