/*
 * Dialog button handler that saves the getPointFid() value from a held points response into
 * HomeActivity's shared preferences under POINTS_FID, sets NOTE_FID to 1, then closes the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.valvobex.valvobex.ui.activities.HomeActivity;

import app.api.model.GetPointsFidIn;

import retrofit2.Response;

public final   class PointsSaveListener implements DialogInterface.OnClickListener {
    public final HomeActivity.PointsCallback callback;
    /**
     * Raw Response whose body is cast to GetPointsFidIn on click, so it must hold that type with a
     * non-null body.
     */
    public final Response response;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity.PointsCallback pointsCallback = this.callback;
        Response pointsResponse = this.response;
        SharedPreferences.Editor editor = pointsCallback.homeActivity.prefs.edit();
        editor.putInt("POINTS_FID", ((GetPointsFidIn) pointsResponse.body()).getPointFid());
        editor.putInt("NOTE_FID", 1);
        // apply() writes to disk asynchronously, so the dialog closes without waiting for the
        // write.
        editor.apply();
        dialogInterface.dismiss();
    }

    public PointsSaveListener(HomeActivity.PointsCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }
}
