/*
 * When a dialog shown over SubOffers is cancelled, for example by back or an outside touch, the
 * pay button is enabled again so payment can be retried.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.valvobex.valvobex.ui.activities.SubOffers;

public final class SubOffersCancelListener implements DialogInterface.OnCancelListener {
    public final SubOffers subOffers;

    public SubOffersCancelListener(SubOffers subOffers) {
        this.subOffers = subOffers;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        subOffers.binding.payButton.setEnabled(true);
    }
}
