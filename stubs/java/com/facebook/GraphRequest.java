// Stand-in for the Facebook SDK's GraphRequest: there is no Graph server, requests answer with an empty response.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * executeAsync calls the callback at once, on the calling thread, with an empty response (and an
 * empty JSON object for a "me" request).
 */
public class GraphRequest {
    private final Callback callback;
    private GraphJSONObjectCallback jsonCallback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.callback = callback;
    }

    /** The request for the signed-in user's profile. */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        GraphRequest request = new GraphRequest(accessToken, "me", null, HttpMethod.GET, null);
        request.jsonCallback = callback;
        return request;
    }

    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(new GraphResponse());
        }
        if (jsonCallback != null) {
            jsonCallback.onCompleted(new JSONObject(), new GraphResponse());
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        /** Has a body in the stand-in, because the project implements the interface without this method. */
        default void onCompleted(JSONObject object, GraphResponse response) {}
    }
}
