/*
 * Opens the device's mail apps on the contact held by a ContactActivity when a view is clicked.
 * The click reads the activity's current contact at that moment and builds a mailto send intent
 * addressed to that contact's email, with a fixed subject and a greeting as body. It then hands
 * the intent to a chooser started from the same activity; nothing happens while the contact is
 * null.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ContactActivity;

import app.model.Contact;

public final class ContactEmailListener implements View.OnClickListener {
    public final ContactActivity contactEmailActivity;

    public ContactEmailListener(ContactActivity contactEmailActivity) {
        this.contactEmailActivity = contactEmailActivity;
    }

    @Override
    public final void onClick(View view) {
        ContactActivity cea = this.contactEmailActivity;
        Contact contact = cea.contact;
        if (contact != null) {
            // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in a
            // one-element array.
            String[] emailAddress = new String[]{contact.email};
            Intent sendToIntent = new Intent(Intent.ACTION_SENDTO);
            sendToIntent.setType("message/rfc822");
            sendToIntent.setData(Uri.parse("mailto:"));
            sendToIntent.putExtra(Intent.EXTRA_EMAIL, emailAddress);
            sendToIntent.putExtra(Intent.EXTRA_SUBJECT, "CONTACT");
            sendToIntent.putExtra(Intent.EXTRA_TEXT, "Bonjour,\n\n");
            try {
                cea.startActivity(Intent.createChooser(sendToIntent, "Send Email..."));
                Log.e("Email Sending ... :", "Finished");
            } catch (ActivityNotFoundException e) {
                // When no installed app can handle the chooser's intent, the platform throws
                // ActivityNotFoundException, and an info alert is shown in place of a crash.
                MyApplication.showMessage(cea, "Vous n'avez pas d'application de mailing dans votre téléphone!", R.drawable.ic_infos);
            }
        }
    }
}
