/*
 * Handles the ForgotPassword submit button. With a network connection and an email that matches
 * the address pattern, it shows the loader and posts the email to the forgot-password endpoint,
 * and ForgotPasswordCallback handles the reply; otherwise it shows an error and re-enables the
 * button.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ForgotPassword;

import java.util.HashMap;
import app.util.AppUtils;
import network.ApiClient;

public final class ForgotPasswordSubmitClickListener implements View.OnClickListener {
    public final ForgotPassword activity;

    public ForgotPasswordSubmitClickListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean valid = true;
        ForgotPassword a = this.activity;
        // The button comes back on only on the two error paths and stays off on the request path.
        a.binding.submitButton.setEnabled(false);
        if (MyApplication.isNetworkAvailable(a)) {
            if (!AppUtils.matches("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                    AppUtils.getText(a.binding.emailEdit))) {
                // Email is invalid.
                valid = false;
            } else {
                a.binding.emailLayout.setErrorEnabled(false);
            }
            if (valid) {

                String email = AppUtils.getText(a.binding.emailEdit);
                a.binding.loader.setVisibility(View.VISIBLE);
                // The request body is a map with the single key "email".
                HashMap<String, String> map = new HashMap<>();
                map.put("email", email);
                Log.e("Forgot_pwd_out", map.toString());

                ApiClient.getApiService().forgotPassword(map).enqueue(new ForgotPasswordCallback(a));
            } else {
                // The error is set only when a submission fails and cleared only when one passes,
                // so it always matches the latest attempt.
                a.binding.emailLayout.setErrorEnabled(true);
                a.binding.emailLayout.setError("Veuillez saisir votre adresse mail SVP !");

                a.binding.submitButton.setEnabled(true);
            }

        } else {
            MyApplication.showMessage(a, a.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            a.binding.submitButton.setEnabled(true);
        }
    }
}
