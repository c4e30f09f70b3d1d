/*
 * Overflow menu handler for EditProfile with the same five items as the other screens. About,
 * terms, contact and partner each open their activity above the profile screen. Logout starts
 * LoginActivity with a logOut flag and finishes this screen. Unlike EditProfileLegacyMenuListener,
 * contact starts with a direct Intent, so only the about item goes through
 * MyApplication.openActivity here.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.EditProfile;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;
import androidx.appcompat.widget.PopupMenu;

/**
 * Handles overflow-menu items for EditProfile, in the same way as the other screens' menu
 * listeners.
 */
public final class EditProfileMainMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EditProfile activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_aboutUs:
                // About sends no cgu extra, which is what separates it from the CGU item below.
                MyApplication.openActivity(activity, AboutCguActivity.class);
                break;
            // Opens the same activity as "about us"; only the cgu extra set to true tells the two
            // apart.
            case R.id.menu_cgu:
                {
                    Intent intent = new Intent(activity, AboutCguActivity.class);
                    intent.putExtra("cgu", true);
                    activity.startActivity(intent);
                    break;
                }
            case R.id.menu_contact:
                activity.startActivity(new Intent(activity, ContactActivity.class));
                break;
            // Starts LoginActivity with logOut set, then finishes this screen so back cannot
            // return to it.
            case R.id.menu_logout:
                {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("logOut", true);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
            case R.id.menu_partner:
                // Partner gets a plain Intent with no extras, and EditProfile stays on the back
                // stack.
                activity.startActivity(new Intent(activity, PartnerActivity.class));
                break;
            default:
                break;
        }
        // Returns true for every id, including ones not listed, so each click counts as handled.
        return true;
    }

    public EditProfileMainMenuListener(EditProfile activity) {
        this.activity = activity;
    }
}
