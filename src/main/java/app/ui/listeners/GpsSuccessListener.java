package app.ui.listeners;

import android.util.Log;

/**
 * Holds no state, so one shared instance is enough. A success is only logged.
 */
public final class GpsSuccessListener implements e.f.a.c.j.f_2<e.f.a.c.g.e_2> {
    public static final GpsSuccessListener instance = new GpsSuccessListener();

    @Override
    public final void e(e.f.a.c.g.e_2 response) {
        Log.e("GPS", "OnSuccess executed GPS request.");
    }
}
