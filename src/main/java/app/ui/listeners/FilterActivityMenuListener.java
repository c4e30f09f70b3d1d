/*
 * Routes clicks on the FilterActivity popup menu to other screens. The about, contact and partner
 * items open their activities. The terms item opens the about screen with a cgu flag. Logout opens
 * the login screen with a logOut flag and closes this activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.FilterActivity;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;
import androidx.appcompat.widget.PopupMenu;

public final class FilterActivityMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FilterActivity activity;

    public FilterActivityMenuListener(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_aboutUs:
                MyApplication.openActivity(activity, AboutCguActivity.class);
                break;
            case R.id.menu_cgu: {
                Intent intent = new Intent(activity, AboutCguActivity.class);
                // AboutCguActivity serves both the about-us and the terms items, and only this
                // extra tells them apart.
                intent.putExtra("cgu", true);
                activity.startActivity(intent);
                break;
            }
            case R.id.menu_contact:
                MyApplication.openActivity(activity, ContactActivity.class);
                break;
            case R.id.menu_logout: {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("logOut", true);
                activity.startActivity(intent);
                // Finishing removes FilterActivity from the back stack, so pressing back on the
                // login screen does not return here.
                activity.finish();
                break;
            }
            case R.id.menu_partner:
                activity.startActivity(new Intent(activity, PartnerActivity.class));
                break;
            default:
                break;
        }
        // Every item is reported as handled, whether or not the switch lists it.
        return true;
    }
}
