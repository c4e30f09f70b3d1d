/*
 * Logs when the location settings check task is cancelled. One shared instance serves every caller
 * because it holds no state.
 */
package app.ui.listeners;

import android.util.Log;
import com.google.android.gms.tasks.OnCanceledListener;

public final class GpsCanceledListener implements OnCanceledListener {
    public static final GpsCanceledListener instance = new GpsCanceledListener();

    @Override
    public final void onCanceled() {
        Log.e("GPS", "checkLocationSettings -> onCanceled");
    }
}
