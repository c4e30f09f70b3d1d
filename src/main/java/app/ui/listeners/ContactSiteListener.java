/*
 * Click handler that opens the loaded contact's site through MyApplication.openUrl, with
 * ContactActivity as the context.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ContactActivity;

import app.model.Contact;

public final class ContactSiteListener implements View.OnClickListener {
    public final ContactActivity contactActivity;

    public ContactSiteListener(ContactActivity contactActivity) {
        this.contactActivity = contactActivity;
    }

    @Override
    public final void onClick(View view) {
        ContactActivity contactActivity = this.contactActivity;
        // The contact is read when the click happens, not in the constructor, so a listener
        // attached before loading still works after the contact arrives.
        Contact contact = contactActivity.contact;
        // Until the contact has been loaded the tap does nothing. Once it is loaded, its site
        // field is opened as a link.
        if (contact != null) {
            MyApplication.openUrl(contactActivity, contact.site);
        }
    }
}
