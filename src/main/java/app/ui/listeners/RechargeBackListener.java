/*
 * Click handler that moves the recharge screen back exactly as the system Back action would,
 * through onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Recharge;

public final class RechargeBackListener implements View.OnClickListener {
    public final Recharge activity;

    public RechargeBackListener(Recharge activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
