// Stand-in for Play services' sign-in screen: answers at once, with no user interface.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

/** Finishes with RESULT_OK when a test account is set, otherwise with RESULT_CANCELED. */
public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean signedIn = GoogleSignIn.getLastSignedInAccount(this) != null;
        setResult(signedIn ? RESULT_OK : RESULT_CANCELED, new Intent());
        finish();
    }
}
