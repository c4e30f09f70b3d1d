/*
 * Click handler on the contact screen that launches the contact's Facebook link. It reads the
 * contact from the activity on each tap, builds a page URL through the activity's
 * getFacebookPageUrl, and chooses one of two ways to detect the Facebook app based on the Android
 * version. When the app cannot be found, it shows a toast and passes the stored facebook value to
 * MyApplication.openUrl.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.model.Contact;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ContactActivity;

/**
 * Opens the contact's Facebook page in the Facebook app if it is present, otherwise in a browser.
 * Without a contact, a tap does nothing.
 */
public final class OpenFacebookContactListener implements View.OnClickListener {
    public final ContactActivity activity;

    public OpenFacebookContactListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ContactActivity activity = this.activity;
        // The contact is read on every tap rather than at construction, so a contact loaded after
        // the listener was attached is still used.
        Contact contact = activity.contact;
        if (contact != null) {
            String facebook = contact.facebook;
            // Below API 30, a direct package lookup shows whether the app is installed. From API
            // 30, package visibility rules apply, so the app is detected by resolving an intent
            // pinned to its package.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                boolean installed = false;
                try {
                    activity.getApplicationContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    // app not installed
                }
                if (installed) {
                    // No package is set on this intent, so the system may resolve the page URL to
                    // any matching app, not only Facebook.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(activity.getFacebookPageUrl(activity.getApplicationContext(), facebook)));
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "facebook app is not installed", Toast.LENGTH_SHORT).show();
                    // Without the app, the raw facebook value is opened as a URL, not the page URL
                    // built above.
                    MyApplication.openUrl(activity, facebook);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.facebook.katana");
                intent.setData(Uri.parse(activity.getFacebookPageUrl(activity.getApplicationContext(), facebook)));
                // An empty result list means no activity in the Facebook package can open the URL;
                // that case gets the same toast and fallback as the older branch.
                if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "facebook app is not installed", Toast.LENGTH_SHORT).show();
                    MyApplication.openUrl(activity, facebook);
                }
            }
        }
    }
}
