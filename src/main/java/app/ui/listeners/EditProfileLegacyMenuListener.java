/*
 * Popup menu handler for EditProfile that sends each item to its screen. About, terms, contact and
 * partner open on top of the profile screen, while logout starts the login screen with a flag and
 * closes this one. About and contact go through MyApplication.openActivity, and the others build
 * their Intent directly. It matches EditProfileMainMenuListener item for item, except that the
 * contact item there uses a direct startActivity.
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
 * Edit Profile menu listener
 */
public final class EditProfileLegacyMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final EditProfile activity;

    public EditProfileLegacyMenuListener(EditProfile activity) {
        this.activity = activity;
    }

    /**
     * Always returns true, so every item counts as handled, including ids not listed here.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_aboutUs:
                MyApplication.openActivity(activity, AboutCguActivity.class);
                break;
            // About and CGU open the same activity; only the cgu extra set to true tells the CGU
            // entry apart.
            case R.id.menu_cgu: {
                Intent intent = new Intent(activity, AboutCguActivity.class);
                intent.putExtra("cgu", true);
                activity.startActivity(intent);
                break;
            }
            case R.id.menu_contact:
                MyApplication.openActivity(activity, ContactActivity.class);
                break;
            // The logOut extra goes to the login activity, and finish() removes this screen so
            // Back cannot return to it.
            case R.id.menu_logout: {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("logOut", true);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            // Partner opens with a plain Intent and no extras, leaving EditProfile on the back
            // stack.
            case R.id.menu_partner:
                activity.startActivity(new Intent(activity, PartnerActivity.class));
                break;
            default:
                break;
        }
        return true;
    }
}
