/*
 * Logs the outcome of the seen-push call: the message on failure, and the body's success flag on a
 * reply that passes the check.
 */
package app.ui.listeners;

import android.util.Log;

import app.api.model.CommonInput;
import app.util.AppUtils;

import com.valvobex.valvobex.ui.activities.HomeActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeenPushCallback implements Callback<CommonInput> {

    /**
     * The activity argument is not stored, so this callback never touches the screen.
     */
    public SeenPushCallback(HomeActivity activity) {

    }

    @Override
    public void onFailure(Call<CommonInput> call, Throwable t) {
        Log.e("Failed seenPush :", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("Success Seen Push :", response.body().success + "");
        }
    }
}
