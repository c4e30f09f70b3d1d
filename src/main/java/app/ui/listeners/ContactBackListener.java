/*
 * Sends a tap on its view to the contact screen's back handling, so it behaves like the system
 * back key.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ContactActivity;

public final class ContactBackListener implements View.OnClickListener {
    public final ContactActivity activity;

    public ContactBackListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
