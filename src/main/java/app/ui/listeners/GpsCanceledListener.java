package app.ui.listeners;

import android.util.Log;

/**
 * Holds no state, so one shared instance is enough. A cancellation is only logged.
 */
public final class GpsCanceledListener implements e.f.a.c.j.c_2 {
    public static final GpsCanceledListener instance = new GpsCanceledListener();

    @Override
    public final void c() {
        Log.e("GPS", "checkLocationSettings -> onCanceled");
    }
}
