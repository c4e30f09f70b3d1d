package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Starts Google sign-in and delivers the result to the activity under request code 100.
 */
public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public GoogleSignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity activity = this.activity;
        // Disabled to block repeated taps. ClearPrefsListener turns the button back on.
        activity.binding.googleButton.setEnabled(false);
        Log.e("From GetLocation :", " TO Sign in with google");
        e.f.a.c.a.a.d.a client = activity.googleSignInClient;
        Context context = client.a_4;
        Intent intent;
        // The sign-in intent depends on which implementation the client resolved
        switch (e.f.a.c.a.a.d.h_2.a_4[client.e() - 1]) {
            case 1:
                {
                    GoogleSignInOptions options = client.d;
                    e.f.a.c.a.a.d.c.h_2.a.a("getFallbackSignInIntent()");
                    intent = e.f.a.c.a.a.d.c.h_2.a(context, options);
                    // Same intent as case 2, but with the action replaced. The default branch does
                    // the same with its own action.
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
            case 2:
                intent = e.f.a.c.a.a.d.c.h_2.a(context, client.d);
                break;
            default:
                {
                    GoogleSignInOptions options = client.d;
                    e.f.a.c.a.a.d.c.h_2.a.a("getNoImplementationSignInIntent()");
                    intent = e.f.a.c.a.a.d.c.h_2.a(context, options);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
        }
        activity.startActivityForResult(intent, 100);
    }
}
