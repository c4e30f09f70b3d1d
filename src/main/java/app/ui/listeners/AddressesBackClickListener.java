/*
 * Forwards a click on its view to the Addresses activity's onBackPressed, so the tap acts like the
 * system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Addresses;

public final class AddressesBackClickListener implements View.OnClickListener {
    public final Addresses activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public AddressesBackClickListener(Addresses activity) {
        this.activity = activity;
    }
}
