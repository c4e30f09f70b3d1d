/*
 * On the keyboard's Done action, hides the soft keyboard for the edited view and clears focus from
 * the PartnerActivity address field.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.PartnerActivity;

import java.util.Objects;

public final class PartnerEditorActionListener implements TextView.OnEditorActionListener {

    public final PartnerActivity partner;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        Objects.requireNonNull(partner);
                // Other action ids do nothing here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    partner.binding.addressInput.clearFocus();
                }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    public PartnerEditorActionListener(PartnerActivity partner) {
        this.partner = partner;
    }
}
