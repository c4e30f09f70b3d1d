/*
 * Routes SubOffers popup menu clicks to other screens, with the same mapping as the filter
 * screen's menu. The about, contact and partner items open their activities. The terms item opens
 * the about screen with a cgu flag. Logout opens the login screen with a logOut flag and finishes
 * SubOffers.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;
import com.valvobex.valvobex.ui.activities.SubOffers;
import androidx.appcompat.widget.PopupMenu;

public final class SubOffersMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SubOffers activity;

    public SubOffersMenuListener(SubOffers subOffers) {
        this.activity = subOffers;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_aboutUs:
                MyApplication.openActivity(activity, AboutCguActivity.class);
                break;
            case R.id.menu_cgu: {
                Intent intent = new Intent(activity, AboutCguActivity.class);
                // This extra is the only difference from the about-us entry, which opens the same
                // activity.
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
                // Finishing SubOffers keeps back navigation from the login screen from reopening
                // it.
                activity.finish();
                break;
            }
            case R.id.menu_partner:
                activity.startActivity(new Intent(activity, PartnerActivity.class));
                break;
            default:
                break;
        }
        // True is returned for every id, including ones the switch does not list.
        return true;
    }
}
