package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.ui.activities.FilterResult;

import app.api.model.CommonInput;

public class FilterResultSeenCallback implements j.f_2<CommonInput> {
    /**
     * The activity argument is not kept; this callback only logs.
     */
    public FilterResultSeenCallback(FilterResult filterResult) {
    }

    @Override // j.f_2
    public void b(j.d_2<CommonInput> call, j.y<CommonInput> response) {
        if (e.a.b.a.a.u(response, "Response ")) {
            // Concatenation prints "null" instead of throwing when success is null.
            Log.e("success seen push :", "" + response.b.success);
        }
    }

    @Override // j.f_2
    public void a(j.d_2 call, Throwable th) {
        Log.e("Failed seenPush", th.getMessage());
    }
}
