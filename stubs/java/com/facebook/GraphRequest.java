// Stand-in for the Facebook SDK's GraphRequest: there is no Graph server, requests answer with an empty response.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * executeAsync calls the callback at once, on the calling thread, with an empty response.
 */
public class GraphRequest {
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.callback = callback;
    }

    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(new GraphResponse());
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
