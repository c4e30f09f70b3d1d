/*
 * Confirm-button handler for the quantity dialog on the offer details screen. It closes the
 * dialog, then asks the activity's addCoupon to create a coupon for the current offer and
 * sub-offer. The request carries the stored user id, a time-based reference and the typed
 * quantity.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class QuantityConfirmClickListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;
    public final EditText quantityInput;
    public final AlertDialog dialog;

    public QuantityConfirmClickListener(OfferDetailsActivity activity, EditText quantityInput, AlertDialog dialog) {
        super();
        this.activity = activity;
        this.quantityInput = quantityInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OfferDetailsActivity offerDetails = this.activity;
        EditText editText = this.quantityInput;
        // Held as AppCompatDialog, the superclass of the AppCompat AlertDialog, which is all that
        // dismiss needs.
        AppCompatDialog shownDialog = this.dialog;


        // Logs the raw quantity text at error level before any parsing, so the entered value
        // reaches the log even when it is not a number.
        Log.e("ok_btn Click: ", editText.getText().toString());
        // The dialog is dismissed before the coupon request starts.
        shownDialog.dismiss();


        // The reference is "Fr", then the current millis, then the user id: millis 1000 and id 42
        // give "Fr100042". With no stored id it ends in -1. The quantity is the typed integer.
        offerDetails.addCoupon(offerDetails.offerId,
                offerDetails.subOfferId,
                offerDetails.prefs.getInt("USER_ID", -1),
                (new StringBuilder()
                        .append("Fr")
                        .append(System.currentTimeMillis())
                        .append("")
                        .append(offerDetails.prefs.getInt("USER_ID", -1))
                        .toString()), Integer.parseInt(editText.getText().toString()));


    }
}
