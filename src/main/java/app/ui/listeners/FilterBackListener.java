/*
 * Back-button handler for the filter screen that publishes the activity's current filter to
 * MyApplication.currentFilter before leaving.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterActivity;

public final  class FilterBackListener implements View.OnClickListener {
    public final FilterActivity activity;


    @Override
    public final void onClick(View v) {
        // The reference is assigned, not copied, before onBackPressed so the filter is already
        // stored when the screen starts closing.
        MyApplication.currentFilter = this.activity.filter;
        this.activity.onBackPressed();
    }

    public FilterBackListener(FilterActivity activity) {
        this.activity = activity;
    }
}
