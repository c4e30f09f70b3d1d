/*
 * Overflow-menu handler for the Register screen that starts the terms, contact or partner screen
 * for the matching item id. Unlike the OuiCashProgram menu listener, it has no about-us or logout
 * entry and never finishes the registration screen, so back returns to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;
import com.valvobex.valvobex.ui.activities.Register;
import androidx.appcompat.widget.PopupMenu;

/**
 * Menu for the registration screen. Only terms, contact and partner are handled; any other item
 * falls to default and is still reported as handled.
 */
public final class RegisterLegacyMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Register activity;

    public RegisterLegacyMenuListener(Register register) {
        this.activity = register;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_cgu: {
                Intent intent = new Intent(activity, AboutCguActivity.class);
                // The "cgu" extra set to true is all that separates this from a plain
                // AboutCguActivity start.
                intent.putExtra("cgu", true);
                activity.startActivity(intent);
                break;
            }
            case R.id.menu_contact:
                // Contact goes through MyApplication.openActivity, while terms and partner build
                // their intents here.
                MyApplication.openActivity(activity, ContactActivity.class);
                break;
            case R.id.menu_partner:
                activity.startActivity(new Intent(activity, PartnerActivity.class));
                break;
            default:
                break;
        }
        // Returning true marks every click as consumed, so no other handler processes it.
        return true;
    }
}
