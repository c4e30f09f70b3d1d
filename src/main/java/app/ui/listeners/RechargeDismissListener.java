/*
 * Dialog button listener that dismisses the dialog and then finishes the Recharge activity; which
 * button was pressed is not checked.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.valvobex.valvobex.ui.activities.Recharge;

import java.util.Objects;

public final class RechargeDismissListener implements DialogInterface.OnClickListener {

    public final Recharge recharge;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(recharge);
        dialog.dismiss();
        recharge.finish();
    }

    public RechargeDismissListener(Recharge recharge) {
        this.recharge = recharge;
    }
}
