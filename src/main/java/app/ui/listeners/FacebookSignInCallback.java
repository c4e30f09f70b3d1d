/*
 * Graph JSON callback that finishes a Facebook sign-in on LoginActivity. It reads the id, email
 * and names from the returned profile and derives the password from the id. It packs them with the
 * UUID from prefs into a RegisterProcessRequest and passes that to processLogin when a network is
 * available. A null profile shows an identification error, and any exception while reading is only
 * logged.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import app.api.model.RegisterProcessRequest;

/**
 * Holds the login inputs; the constructor sets only the activity.
 * Finishes Facebook login as GoogleSignInCallback does for Google: reads the Graph profile into the
 * inputs, builds a registration request and starts login.
 */
public class FacebookSignInCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginActivity activity;
    /**
     * code, email and password hold the values from the last profile read, and phone is never
     * assigned here.
     */
    public String code;
    public String phone;
    public String email;
    public String password;

    public FacebookSignInCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        if (object != null) {
            try {
                // Read the profile that the Graph "me" request answered; it holds no phone.
                code = object.getString("id");
                // getString throws when a key is missing. The catch below then only logs the
                // failure, with no message on screen.
                email = object.getString("email");
                String firstName = object.getString("first_name");
                String lastName = object.getString("last_name");
                Log.e("Facebook Person Email  :", " " + email);
                Log.e("Facebook First Name  :", " " + firstName);
                Log.e("Facebook Last Name  :", " " + lastName);
                Log.e("Facebook Person Id  :", " " + code);
                // The account id is sent with an "F" prefix, as Google's has "G": "123" becomes "F123".
                password = "F" + code;
                // Only the UUID, email, password, names and the final true come from this sign-in;
                // the other arguments are fixed values.
                RegisterProcessRequest registerProcessRequest = new RegisterProcessRequest(
                        activity.prefs.getString("UUID", ""),
                        "1",
                        "1.2",
                        email,
                        password,
                        lastName,
                        firstName,
                        "",
                        "",
                        0.0d,
                        0.0d,
                        "",
                        "",
                        "",
                        true, "");
                // Connectivity is checked only after the request is built, so when offline the
                // profile is still read but processLogin is never called.
                if (!MyApplication.isNetworkAvailable(activity)) {
                    MyApplication.showMessage(activity, activity.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
                } else {
                    activity.processLogin(registerProcessRequest, "3");
                }
            } catch (Exception ex) {
                Log.e("Facebook SSO Except :", ex.getMessage());
            }
        } else {
            Log.e("FacebookConnexion", "value was null");
            MyApplication.showMessage(activity, "Nous avons un probl\u00e8me pour vous identifier.", R.drawable.ic_infos);
        }
    }
}
