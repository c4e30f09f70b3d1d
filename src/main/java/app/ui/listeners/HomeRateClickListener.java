/*
 * Dialog click that sends the user to the store listing for this app, with the URI built from the
 * activity's package name.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valvobex.valvobex.ui.activities.HomeActivity;

/**
 * Opens the app's store page for request 1450; coming back from it credits the rating points.
 */
public final class HomeRateClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public HomeRateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // startActivityForResult hands the outcome back to the home activity's onActivityResult
        // under request code 1450; a plain startActivity would return nothing.
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), 1450);
    }
}
