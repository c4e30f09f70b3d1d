/*
 * Routes a tap on its view to the sub-offers screen's back handling, so it acts like the system
 * back key.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.SubOffers;

public final class SubOffersBackListener implements View.OnClickListener {
    public final SubOffers activity;

    public SubOffersBackListener(SubOffers activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
