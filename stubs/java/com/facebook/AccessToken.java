// Stand-in for the Facebook SDK's AccessToken: "not signed in" (null) unless a test or the shell hands a token.
package com.facebook;

/** The token of the signed-in user; it also holds that user's profile, which the Graph "me" request answers. */
public final class AccessToken {
    private static volatile AccessToken current;

    private final String token;
    private final String applicationId;
    final String userId;
    final String email;
    final String firstName;
    final String lastName;

    /** Stand-in constructor, for tests and the shell: a token of this user, with the user's profile. */
    public AccessToken(String token, String applicationId, String userId, String email, String firstName, String lastName) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Test hook: the signed-in Facebook account, or null for "not signed in". */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        // Held in memory only, unlike the SDK, which also saves the token and tells token
        // listeners.
        current = accessToken;
    }

    @Override
    public String toString() {
        return "{AccessToken user:" + userId + " app:" + applicationId + " token:" + (token == null ? "null" : "ACCESS_TOKEN_REMOVED") + "}";
    }
}
