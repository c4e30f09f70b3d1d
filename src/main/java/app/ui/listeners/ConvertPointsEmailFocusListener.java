/*
 * Validates the email field of ConvertPoints when it loses focus, setting the layout error and the
 * activity's emailValid flag. When the field gains focus, the cursor moves to the end of the text.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ConvertPoints;

public final class ConvertPointsEmailFocusListener implements View.OnFocusChangeListener {

    public final ConvertPoints convertPointsActivity;

    public ConvertPointsEmailFocusListener(ConvertPoints convertPointsActivity) {
        this.convertPointsActivity = convertPointsActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            boolean regxCheck = convertPointsActivity.binding.emailInput.getText().toString()
                    .matches("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
            if (!(regxCheck)) {
                convertPointsActivity.binding.emailLayout.setErrorEnabled(true);
                convertPointsActivity.binding.emailLayout.setError("Veuillez saisir votre Email SVP!");
                // emailValid is written on every focus loss, so it always reflects the last check.
                convertPointsActivity.emailValid = false;
            } else {
                convertPointsActivity.binding.emailLayout.setErrorEnabled(false);
                convertPointsActivity.emailValid = true;
            }
        } else {
            //Placer le curseur à la fin du texte
            convertPointsActivity.binding.emailInput.setSelection(convertPointsActivity.binding.emailInput.getText().length());
        }


    }

}
