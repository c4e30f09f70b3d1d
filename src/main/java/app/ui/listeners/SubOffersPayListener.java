/*
 * Starts payment from the SubOffers screen. With a positive total it shows a cancellable dialog
 * offering online or offline payment, and each button gets its own listener along with the dialog.
 * With a total of zero or less it shows a no-offer message.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;


import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.SubOffers;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SubOffersPayListener implements View.OnClickListener {
    public final SubOffers activity;

    public SubOffersPayListener(SubOffers subOffers) {
        this.activity = subOffers;
    }

    @Override
    public final void onClick(View view) {
        // Disabled up front; the no-offer path enables it again, while the dialog path leaves it
        // disabled here.
        activity.binding.payButton.setEnabled(false);
        if (activity.totalPrice > 0.0) {
            // Let the user choose between online and offline payment
            View dialogView = activity.getLayoutInflater().inflate(R.layout.pay_choice, null);
            Button onlineButton = dialogView.findViewById(R.id.online);
            Button offlineButton = dialogView.findViewById(R.id.offline);
            // The dialog is created without being shown, so the message, title and custom view are
            // set before it appears.
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme).create();
            dialog.setMessage("Veuillez choisir le type de payment :");
            dialog.setTitle("Payment");
            dialog.setView(dialogView);
            dialog.setCancelable(true);
            onlineButton.setOnClickListener(new SubOffersConfirmListener(activity, dialog));
            offlineButton.setOnClickListener(new SubOffersConfirmClickListener(activity, dialog));
            // Cancelling the dialog, for example with back, goes to SubOffersCancelListener rather
            // than to either button listener.
            dialog.setOnCancelListener(new SubOffersCancelListener(activity));
            dialog.show();
        } else {
            MyApplication.showMessage(activity, "Aucune offre choisie !", R.drawable.ic_infos);
            activity.binding.payButton.setEnabled(true);
        }
    }
}
