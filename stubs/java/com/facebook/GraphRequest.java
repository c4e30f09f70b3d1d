// Stand-in for the Facebook SDK's GraphRequest: there is no Graph server; the "me" request answers the
// profile of the signed-in user that the AccessToken holds, other requests an empty response.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * executeAsync calls the callback at once, on the calling thread. A "me" request answers the token's
 * user (id, email, first_name, last_name), or null once that token is no longer the signed-in one.
 */
public class GraphRequest {
    private final AccessToken accessToken;
    private final Callback callback;
    private GraphJSONObjectCallback jsonCallback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        // Path, parameters and method are dropped, unlike the SDK, which sends them.
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** The request for the signed-in user's profile. */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        GraphRequest request = new GraphRequest(accessToken, "me", null, HttpMethod.GET, null);
        request.jsonCallback = callback;
        return request;
    }

    public void executeAsync() {
        // Answered at once on this thread, unlike the SDK, which first sends the request over the
        // network.
        if (callback != null) {
            callback.onCompleted(new GraphResponse());
        }
        if (jsonCallback != null) {
            jsonCallback.onCompleted(profile(), new GraphResponse());
        }
    }

    private JSONObject profile() {
        if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken()) {
            return null;
        }
        try {
            return new JSONObject().put("id", accessToken.userId).put("email", accessToken.email)
                    .put("first_name", accessToken.firstName).put("last_name", accessToken.lastName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
