// Stand-in for Play services' auth.api.signin.GoogleSignInClient: sign-in intent and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    /**
     * options is stored but never read, so requestEmail changes nothing here, unlike Play
     * services.
     */
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Opens the stand-in's SignInHubActivity, which finishes at once (RESULT_OK only with a test account). */
    public Intent getSignInIntent() {
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        return intent;
    }

    /** Clears the signed-in account; the returned task has already succeeded. */
    public Task<Void> signOut() {
        GoogleSignIn.setTestAccount(null);
        return Tasks.forResult(null);
    }
}
