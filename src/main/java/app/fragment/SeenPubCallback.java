package app.fragment;

import android.util.Log;

import app.api.model.CommonInput;
import app.util.AppUtils;

/**
 * Only logs the outcome. The fragment passed to the constructor is not kept, and failures leave
 * the screen unchanged.
 */
public class SeenPubCallback implements j.f_2<CommonInput> {

    public SeenPubCallback(HomeFragment fragment) {
    }

    @Override
    public void a(j.d_2<CommonInput> call, Throwable t) {
        Log.e("Failed seenPub :", t.getMessage());
    }

    @Override
    public void b(j.d_2<CommonInput> call, j.y<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("Success Seen Pub :", "" + response.b.success);
        }
    }
}
