/*
 * When the ConvertPoints RIB field loses focus, shows or clears the layout error and sets the
 * activity's ribValid flag to match.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ConvertPoints;

import app.util.AppUtils;

/**
 * On focus out rib verifying listener
 */
public final class RibFocusListener implements View.OnFocusChangeListener {

    public final ConvertPoints activity;

    public RibFocusListener(ConvertPoints activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // AppUtils.getText can give null, which is checked before the length. For example, 19
            // or 21 characters show the error and set ribValid to false, while exactly 20 clear
            // it.
            String rib = AppUtils.getText(activity.binding.ribInput);
            // a RIB must be exactly 20 characters long
            if (rib == null || rib.length() != 20) {
                activity.binding.ribLayout.setErrorEnabled(true);
                activity.binding.ribLayout.setError("Veuillez saisir votre RIB SVP!");
                activity.ribValid = false;
            } else {
                activity.binding.ribLayout.setErrorEnabled(false);
                activity.ribValid = true;
            }
        }
    }
}
