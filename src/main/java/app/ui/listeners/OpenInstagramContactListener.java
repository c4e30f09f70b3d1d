/*
 * Opens the Instagram link of the contact loaded in ContactActivity. If the Instagram app is
 * installed, the profile name is taken from the link's last path segment and opened in that app
 * through an instagram.com/_u/ address. Otherwise the link is handed unchanged to any app that can
 * view it. A click does nothing while no contact is loaded.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.ui.activities.ContactActivity;

public final class OpenInstagramContactListener implements View.OnClickListener {


    public final ContactActivity activity;

    public OpenInstagramContactListener(ContactActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.contact != null) {
            PackageManager packageManager = this.activity.getPackageManager();
            String url = this.activity.contact.instagram;
            Log.e("openInstagram: ", "Insta clicked !");
            Intent intencionado = new Intent("android.intent.action.VIEW");

            // Open the profile in the Instagram app when installed, otherwise open the URL as is
            try {
                PackageInfo info = packageManager.getPackageInfo("com.instagram.android", 0);
                if (info != null) {
                    if (url.endsWith("/")) {
                        url = url.substring(0, url.length() - 1);
                    }
                    String accountUrl = url.substring(url.lastIndexOf("/") + 1);

                    intencionado.setData(Uri.parse("http://instagram.com/_u/" + accountUrl));
                    intencionado.setPackage("com.instagram.android");
                } else {
                    intencionado.setData(Uri.parse(url));
                }
            } catch (PackageManager.NameNotFoundException e) {
                intencionado.setData(Uri.parse(url));
            }

            // Started without checking that any app can handle the intent.
            this.activity.startActivity(intencionado);
        }
    }
}
