/*
 * Decides what an offer's buy button does from the profile flag in the activity's preferences and
 * then the activity's pay field, checked in that order, so an incomplete profile blocks even a
 * paid offer. Both dialog branches build an AlertDialog, which the end of onClick hands to
 * OfferDetailsDialogShowListener and shows. The sub-offers branch returns early and never builds a
 * dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import com.valvobex.valvobex.ui.activities.SubOffers;

/**
 * Buy button of an offer's details. Profile not completed (UPDATE_FID != 1): the dialog that
 * opens EditProfile. Paid offer: its sub-offers. Otherwise the quantity choice (1 to 10),
 * confirmed by QuantityConfirmClickListener, which adds the coupon.
 */
public final class OfferDetailsBuyClickListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    public OfferDetailsBuyClickListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog;
        // A missing UPDATE_FID reads as 0, so a profile never flagged counts as incomplete.
        if (activity.prefs.getInt("UPDATE_FID", 0) != 1) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle("Profil incomplet")
                    .setMessage("Complétez votre profil pour obtenir ce coupon.")
                    .setPositiveButton("Compléter", new OfferDetailsCompleteProfileListener(activity))
                    .setNegativeButton("Annuler", null)
                    .create();
        } else if (activity.pay) {
            Intent intent = new Intent(activity, SubOffers.class);
            // offer_id carries the activity's offerId into SubOffers.
            intent.putExtra("offer_id", activity.offerId);
            activity.startActivity(intent);
            return;
        } else {
            // Inflated with a null parent, since the dialog provides the container through
            // setView.
            View content = LayoutInflater.from(activity).inflate(R.layout.quantity_dialog, null);
            EditText quantity = content.findViewById(R.id.quantity_input);
            MaterialButton plus = content.findViewById(R.id.plus_btn);
            dialog = new AlertDialog.Builder(activity)
                    .setTitle("Quantité")
                    .setView(content)
                    .setNegativeButton("Annuler", null)
                    .create();
            // The watcher and both buttons are wired after create(), so the confirm listener can
            // be given the built dialog.
            quantity.addTextChangedListener(new QuantityTextWatcher(activity, quantity));
            plus.setOnClickListener(new QuantityIncrementListener(plus, quantity));
            // OK is a view inside the layout, not a dialog button, so clicking it does not close
            // the dialog by itself; QuantityConfirmClickListener is handed the dialog.
            content.findViewById(R.id.ok_btn).setOnClickListener(new QuantityConfirmClickListener(activity, quantity, dialog));
        }
        // Set before show() so the listener also runs for this first display.
        dialog.setOnShowListener(new OfferDetailsDialogShowListener(activity, dialog));
        dialog.show();
    }
}
