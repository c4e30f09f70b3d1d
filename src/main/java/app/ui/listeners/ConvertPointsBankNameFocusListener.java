/*
 * Focus listener for ConvertPoints' bank name field. An empty field turns on the layout's error
 * text and sets bankNameValid to false; any text turns the error off and sets it to true.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ConvertPoints;

import app.util.AppUtils;

/**
 * Checks the bank name when its field loses focus and records the result in bankNameValid.
 */
public final class ConvertPointsBankNameFocusListener implements View.OnFocusChangeListener {
    public final ConvertPoints activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConvertPoints activity = this.activity;
        // Only losing focus triggers the check, so bankNameValid keeps its last value while the
        // field is being edited.
        if (!hasFocus) {
            // isEmpty alone decides the result, so one character is enough to pass, and no length
            // or format is checked.
            if (AppUtils.isEmpty(activity.binding.bankNameInput)) {
                activity.binding.bankNameLayout.setErrorEnabled(true);
                activity.binding.bankNameLayout.setError("Veuillez saisir le nom de la banque SVP!");
                activity.bankNameValid = false;
            } else {
                // Turning the error off also removes the message shown after an earlier failure.
                activity.binding.bankNameLayout.setErrorEnabled(false);
                activity.bankNameValid = true;
            }
        }
    }

    public ConvertPointsBankNameFocusListener(ConvertPoints activity) {
        this.activity = activity;
    }
}
