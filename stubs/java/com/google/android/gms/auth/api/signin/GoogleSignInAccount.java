// Stand-in for Play services' auth.api.signin.GoogleSignInAccount: the profile of a signed-in Google user.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Only tests create accounts (there is no Google server here) and hand them to
 * GoogleSignIn.setTestAccount.
 */
public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;

    /** Test constructor of the stand-in. */
    public GoogleSignInAccount(String id, String email, String displayName, String givenName,
                               String familyName, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
