/*
 * Forwards any click on the view it is attached to into the held OfferDetailsActivity's
 * onBackPressed, so the tap acts like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final   class BackClickListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    public BackClickListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }
}
