// Stand-in for Play services' auth.api.signin.GoogleSignIn: "not signed in" unless a test or the shell hands an account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The signed-in account is the one a test handed to setTestAccount (null at first);
 * GoogleSignInClient.signOut clears it.
 */
public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile GoogleSignInAccount account;

    private GoogleSignIn() {}

    /** Test hook of the stand-in: the account sign-in answers with, or null for "not signed in". */
    public static void setTestAccount(GoogleSignInAccount testAccount) {
        account = testAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    /** Succeeds with the test account, or fails with an ApiException (12501, sign-in cancelled). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The intent is ignored and the answer is the test account alone, while Play services
        // reads the account from the intent it gets back.
        GoogleSignInAccount current = account;
        if (current != null) {
            return Tasks.forResult(current);
        }
        return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled", null)));
    }
}
