/*
 * Validates the ConvertPoints name field when it loses focus. An empty nameInput shows an error on
 * nameLayout and clears nameValid; otherwise the error is hidden and nameValid is set.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ConvertPoints;

import java.util.Objects;

import app.util.AppUtils;

public final class NameFocusListener implements View.OnFocusChangeListener {

    public final ConvertPoints activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(activity);
        // Gaining focus changes nothing, so an error stays visible while the user edits.
        if (!hasFocus) {
            if (AppUtils.isEmpty(activity.binding.nameInput)) {
                activity.binding.nameLayout.setErrorEnabled(true);
                activity.binding.nameLayout.setError("Veuillez saisir votre Nom SVP!");
                activity.nameValid = false;
            } else {
                activity.binding.nameLayout.setErrorEnabled(false);
                activity.nameValid = true;
            }
        }
    }

    public NameFocusListener(ConvertPoints activity) {
        this.activity = activity;
    }
}
