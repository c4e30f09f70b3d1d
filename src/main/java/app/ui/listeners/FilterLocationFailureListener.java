/*
 * Handles a failed location-settings check for FilterActivity. Only RESOLUTION_REQUIRED leads to
 * action: the activity's skipNextRefresh is set and the resolution dialog supplied by Play
 * services is launched for a result. SETTINGS_CHANGE_UNAVAILABLE is only logged, and any other
 * status is ignored.
 */
package app.ui.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.valvobex.valvobex.ui.activities.FilterActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;

public final class FilterLocationFailureListener implements OnFailureListener {
    public final FilterActivity filterActivity;

    public FilterLocationFailureListener(FilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        FilterActivity activity = filterActivity;
        Objects.requireNonNull(activity);
        // Precondition: the failure is an ApiException; any other exception type makes this cast
        // throw ClassCastException.
        int statusCode = ((ApiException) e).getStatusCode();
        if (statusCode != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            if (statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
            }
            return;
        }
        try {
            // The flag is set before the dialog is launched, so it is already in place when the
            // activity regains focus after the dialog.
            activity.skipNextRefresh = 1;
            Status status = ((ResolvableApiException) e).getStatus();
            if (status.hasResolution()) {
                PendingIntent pendingIntent = status.getResolution();
                Objects.requireNonNull(pendingIntent, "null reference");
                // The dialog's outcome comes back to the activity under request code 1000; the
                // three zeros mean no extra intent flags, flag mask or extra flags.
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
            }
        } catch (IntentSender.SendIntentException e2) {
            Log.e("GPS", "Unable to execute request.");
        }
    }
}
