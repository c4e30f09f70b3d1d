/*
 * Retrofit callback that only logs the outcome of a seen-push request: either the success flag
 * from a successful response or the failure message. It never touches the screen.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.ui.activities.FilterResult;

import app.api.model.CommonInput;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterResultSeenCallback implements Callback<CommonInput> {
    public FilterResultSeenCallback(FilterResult filterResult) {
    }

    @Override // Callback
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        // Unsuccessful responses are neither logged nor shown.
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success seen push :", "" + response.body().success);
        }
    }

    @Override // Callback
    public void onFailure(Call call, Throwable t) {
        Log.e("Failed seenPush", "" + t.getMessage());
    }
}
