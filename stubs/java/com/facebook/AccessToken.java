// Stand-in for the Facebook SDK's AccessToken: "not signed in" (null) unless a test hands a token.
package com.facebook;

public final class AccessToken {
    private static volatile AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;

    /** Stand-in constructor, for tests. */
    public AccessToken(String token, String applicationId, String userId) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Test hook: the signed-in Facebook account, or null for "not signed in". */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    @Override
    public String toString() {
        return "{AccessToken user:" + userId + " app:" + applicationId + " token:" + (token == null ? "null" : "ACCESS_TOKEN_REMOVED") + "}";
    }
}
