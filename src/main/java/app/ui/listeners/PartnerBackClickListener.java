/*
 * Click listener that calls the PartnerActivity's onBackPressed, so the clicked view acts as that
 * screen's back control.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.PartnerActivity;

public final class PartnerBackClickListener implements View.OnClickListener {
    public final PartnerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public PartnerBackClickListener(PartnerActivity activity) {
        this.activity = activity;
    }
}
