/*
 * Opens the dialer with the loaded contact's phone number filled in when the view is tapped.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.Contact;

import com.valvobex.valvobex.ui.activities.ContactActivity;

public final class ContactCallListener implements View.OnClickListener {
    public final ContactActivity activity;

    public ContactCallListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Contact contact = activity.contact;
        // Until the activity has a contact, the tap does nothing, so a tap made before the data
        // arrives never reads a phone from a null contact.
        if (contact != null) {
            String phone = contact.phone;
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
        }
    }
}
