/*
 * Click handler on the offer details screen that opens the offer's Facebook link. The raw link
 * comes from the bound offer's getFacebookUrl and becomes an app link through the activity's
 * buildFacebookLink. How it is launched depends on the Android version. Both branches share one
 * fallback: a toast plus MyApplication.openUrl with the raw value.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

import java.util.List;

/**
 * Opens the offer's Facebook link in the Facebook app, or the raw URL elsewhere when the app is
 * missing.
 */
public final class OpenFacebookOfferListener implements View.OnClickListener {

    public final OfferDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        OfferDetailsActivity activity = this.activity;
        // The value is fetched on every tap, so it matches whichever offer is bound at that
        // moment.
        String message = activity.binding.offer.getFacebookUrl();
        // From Android 11, package visibility limits package lookups, so this branch resolves the
        // intent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11+ check that the Facebook app can handle the intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Pinned to the app package so the resolve check and the launch cover only that app.
            intent.setPackage("com.facebook.katana");
            intent.setData(Uri.parse(activity.buildFacebookLink(activity.getApplicationContext(), message)));

            PackageManager manager = activity.getPackageManager();
            // queryIntentActivities with flags 0 lists the activities able to handle the pinned
            // intent; an empty list is taken to mean the app is absent.
            List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
            if (infos.size() > 0) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "facebook app is not installed", Toast.LENGTH_SHORT).show();
                // The fallback opens the unmodified getFacebookUrl() value, not the built link.
                MyApplication.openUrl(activity, message);
            }
        } else {
            boolean installed;
            // getApplicationInfo throws NameNotFoundException when no package of that name is
            // installed, and that is the only way installed becomes false.
            try {
                ApplicationInfo info = activity.getApplicationContext().getPackageManager()
                        .getApplicationInfo("com.facebook.katana", 0);
                installed = true;
            }
            catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (installed) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // No package is set here, so any app that handles the link may open it.
                intent.setData(Uri.parse(activity.buildFacebookLink(activity.getApplicationContext(), message)));
                // This launch uses the link from buildFacebookLink, while the fallback below hands
                // over the raw value.
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), "facebook app is not installed", Toast.LENGTH_SHORT).show();
                MyApplication.openUrl(activity, message);
            }
        }
    }

    public OpenFacebookOfferListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

}
