/*
 * Handles completion of the Google sign-in task for LoginActivity by reading the last signed-in
 * account rather than the task. With an account and a network connection, it builds a
 * RegisterProcessRequest from the account's names, email, id and photo URL and passes it to
 * processLogin with "2". With no network, or with no account, the Google button is enabled again
 * and a message is shown.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.api.model.RegisterProcessRequest;

public final class GoogleSignInCallback implements OnCompleteListener {

    public final LoginActivity activity;

    @Override
    public final void onComplete(Task task) {
        // Read the signed-in account from the Google sign-in storage
        GoogleSignInAccount googleSignInAccount;
        // The task argument is not inspected; success is judged only by whether an account is
        // stored.
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(activity.getApplicationContext());
        if (googleSignInAccount != null) {
            try {
                String displayName = googleSignInAccount.getDisplayName();
                String givenName = googleSignInAccount.getGivenName();
                String familyName = googleSignInAccount.getFamilyName();
                String email = googleSignInAccount.getEmail();
                String personId = googleSignInAccount.getId();
                Log.e("Google Person Email  :", " " + email);
                Log.e("Google Given Name  :", " " + givenName);
                Log.e("Google Family Name  :", " " + familyName);
                Log.e("Google Person Name  :", " " + displayName);
                Log.e("Google Person Id  :", " " + personId);
                try {
                    // getPhotoUrl may return null for an account without a photo, and the empty
                    // catch then leaves activity.photoUrl at its previous value.
                    activity.photoUrl = googleSignInAccount.getPhotoUrl().toString();
                    Log.e("Google Photo Url :", activity.photoUrl);
                } catch (Exception ignored) {
                }
                // The account id is sent with a G prefix, so id 123 becomes G123. The UUID comes
                // from prefs and is empty if unset, and both double fields are sent as 0.0.
                RegisterProcessRequest registerProcessRequest = new RegisterProcessRequest(
                        activity.prefs.getString("UUID", ""),
                        "1",
                        "1.2",
                        email,
                        "G" + personId,
                        givenName,
                        familyName,
                        "",
                        "",
                        0.0d,
                        0.0d,
                        "",
                        "",
                        "",
                        true, activity.photoUrl);
                // When offline, the request is dropped and the button is enabled again so the user
                // can retry.
                if (!MyApplication.isNetworkAvailable(activity)) {
                    MyApplication.showMessage(activity, activity.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
                    activity.binding.googleButton.setEnabled(true);
                } else {
                    activity.processLogin(registerProcessRequest, "2");
                }
            } catch (Exception ex) {
                // Any other exception only logs its message; the Google button is not enabled
                // again on this path.
                Log.e("Google SSO Except :", ex.getMessage());
            }
        } else {
            // No stored account: the button is enabled again and the user sees an error message.
            activity.binding.googleButton.setEnabled(true);
            Log.e("GoogleConnexion", "value was null");
            MyApplication.showMessage(activity, "Nous avons un probl\u00e8me pour vous identifier.", R.drawable.ic_infos);
        }
    }

    public GoogleSignInCallback(LoginActivity activity) {
        this.activity = activity;
    }
}
