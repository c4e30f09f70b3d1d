/*
 * Logs the outcome of reporting an ad as seen, and nothing on screen changes on success or
 * failure.
 */
package app.fragment;

import android.util.Log;

import app.api.model.CommonInput;
import app.util.AppUtils;

public class SeenPubCallback implements retrofit2.Callback<CommonInput> {

    /**
     * The fragment argument is not kept, so the callback holds no state.
     */
    public SeenPubCallback(HomeFragment fragment) {
    }

    @Override
    public void onFailure(retrofit2.Call<CommonInput> call, Throwable t) {
        Log.e("Failed seenPub :", "" + t.getMessage());
    }

    @Override
    public void onResponse(retrofit2.Call<CommonInput> call, retrofit2.Response<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("Success Seen Pub :", "" + response.body().success);
        }
    }
}
