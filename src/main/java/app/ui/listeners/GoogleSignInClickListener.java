/*
 * Starts Google sign-in on tap, disabling the button first so repeated taps cannot launch a second
 * sign-in. ClearPrefsListener enables the button again.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.ui.activities.LoginActivity;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public GoogleSignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.googleButton.setEnabled(false);
        Log.e("From GetLocation :", " TO Sign in with google");
        Intent intent = activity.googleSignInClient.getSignInIntent();
        // The result comes back to the activity's onActivityResult with request code 100.
        activity.startActivityForResult(intent, 100);
    }
}
