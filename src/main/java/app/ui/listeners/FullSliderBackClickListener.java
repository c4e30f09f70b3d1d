/*
 * Delegates a click on the attached view to FullSlider's onBackPressed, so the view acts like the
 * system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.FullSlider;

public final class FullSliderBackClickListener implements View.OnClickListener {
    public final FullSlider activity;

    public FullSliderBackClickListener(FullSlider activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
