/*
 * Validates the login form and sends the login request when the login button is clicked. The
 * button is disabled at once, so repeated taps cannot send twice. It is re-enabled on each path
 * that sends nothing, and stays disabled after a request is enqueued. Both field checks always run
 * and store their results on the activity, so every invalid field shows its error in the same
 * click.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.LoginActivity;

import java.util.Objects;
import java.util.regex.Pattern;

import app.api.model.LoginProcessOut;
import network.ApiClient;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        loginActivity.binding.loginButton.setEnabled(false);
        if (MyApplication.isNetworkAvailable(loginActivity)) {
            Pattern emailPattern = Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
            Editable emailText = loginActivity.binding.emailInput.getText();
            Objects.requireNonNull(emailText);
            if (emailPattern.matcher(emailText.toString()).matches()) {
                loginActivity.binding.emailLayout.setErrorEnabled(false);
                loginActivity.isEmailValid = true;
            } else {
                loginActivity.binding.emailLayout.setErrorEnabled(true);
                loginActivity.binding.emailLayout.setError("Veuillez saisir un Email correct SVP!");
                loginActivity.isEmailValid = false;
            }
            // Only length is checked: a null text or fewer than four characters, for example
            // "abc", is rejected.
            boolean passwordInvalid = loginActivity.binding.passwordInput.getText() == null || loginActivity.binding.passwordInput.getText().length() < 4;
            if (passwordInvalid) {
                loginActivity.binding.passwordLayout.setErrorEnabled(true);
                loginActivity.binding.passwordLayout.setErrorIconDrawable(null);
                loginActivity.binding.passwordLayout.setError("Veuillez saisir votre Mot de passe SVP!");
                loginActivity.isPasswordValid = false;
            } else {
                loginActivity.binding.passwordLayout.setErrorEnabled(false);
                loginActivity.isPasswordValid = true;
            }
            if (loginActivity.isEmailValid & loginActivity.isPasswordValid) {
                // The request carries the stored device UUID (empty when none was saved), the
                // fixed strings "1" and "1.6", the typed email and password, and false.
                LoginProcessOut loginProcessOut = new LoginProcessOut(loginActivity.prefs.getString("UUID", ""), "1", "1.6", loginActivity.binding.emailInput.getText().toString(), loginActivity.binding.passwordInput.getText().toString(), false);
                ApiClient.getApiService().login(loginProcessOut).enqueue(new LoginResponseCallback(loginActivity));
                return;
            }
            MyApplication.showMessage(loginActivity, "Vérifiez les champs SVP !", R.drawable.ic_infos);
            loginActivity.binding.loginButton.setEnabled(true);
            return;
        }
        MyApplication.showMessage(loginActivity, loginActivity.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
        loginActivity.binding.loginButton.setEnabled(true);
    }
}
