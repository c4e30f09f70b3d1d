package app.ui.listeners;

import android.util.Log;

import app.api.model.CommonInput;
import app.util.AppUtils;

import com.valvobex.valvobex.ui.activities.HomeActivity;

/**
 * Only logs the server reply. The HomeActivity argument is not kept.
 */
public class SeenPushCallback implements j.f_2<CommonInput> {

    public SeenPushCallback(HomeActivity activity) {

    }

    @Override
    public void a(j.d_2<CommonInput> call, Throwable t) {
        Log.e("Failed seenPush :", t.getMessage());
    }

    @Override
    public void b(j.d_2<CommonInput> call, j.y<CommonInput> response) {
        if (AppUtils.checkResponse(response, "Response ")) {
            Log.e("Success Seen Push :", response.b.success + "");
        }
    }
}
