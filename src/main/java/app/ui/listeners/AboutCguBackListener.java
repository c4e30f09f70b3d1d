/*
 * Click handler that makes the AboutCguActivity given at construction treat a tap as a back press
 * by calling its onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.AboutCguActivity;

public final class AboutCguBackListener
        implements View.OnClickListener {
    public final AboutCguActivity activity;

    /**
     * Instantiate a new AboutCguBackListener.
     *
     * @param activity the hosting activity.
     */
    public AboutCguBackListener(final AboutCguActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.onBackPressed();
    }
}
