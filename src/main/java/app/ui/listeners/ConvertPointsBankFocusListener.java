/*
 * When the ConvertPoints bank address field loses focus, it must be non-empty: an empty field
 * shows an error under it, and the verdict is kept in bankAddressValid.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ConvertPoints;

import java.util.Objects;
import app.util.AppUtils;

public final class ConvertPointsBankFocusListener implements View.OnFocusChangeListener {
    public final ConvertPoints activity;

    public ConvertPointsBankFocusListener(ConvertPoints activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ConvertPoints a = this.activity;
        Objects.requireNonNull(a);
        if (!hasFocus) {
            // AppUtils.isEmpty decides emptiness, and each blur rewrites bankAddressValid, so the
            // flag reflects only the latest content.
            if (AppUtils.isEmpty(a.binding.bankAddressInput)) {
                a.binding.bankAddressLayout.setErrorEnabled(true);
                a.binding.bankAddressLayout.setError("Veuillez saisir l'adresse de la banque SVP!");

                a.bankAddressValid = false;
            } else {
                a.binding.bankAddressLayout.setErrorEnabled(false);
                a.bankAddressValid = true;
            }
        }
    }
}
