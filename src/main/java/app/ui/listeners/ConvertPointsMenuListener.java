/*
 * Handles the popup menu on ConvertPoints, opening AboutCguActivity, ContactActivity or
 * PartnerActivity, or going back to login. The same AboutCguActivity serves both the about and
 * terms items, and the "cgu" extra tells them apart.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.ConvertPoints;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;
import androidx.appcompat.widget.PopupMenu;

public final class ConvertPointsMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ConvertPoints activity;

    public ConvertPointsMenuListener(ConvertPoints activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                MyApplication.openActivity(activity,AboutCguActivity.class);
                break;
            // The terms item differs from the about item only by the "cgu" extra set to true.
            case R.id.menu_cgu: {
                Intent intent = new Intent(activity, AboutCguActivity.class);
                intent.putExtra("cgu", true);
                activity.startActivity(intent);
                break;
            }
            case R.id.menu_contact:
                MyApplication.openActivity(activity,ContactActivity.class);
                break;
            // Logging out starts LoginActivity with "logOut" set to true, then finishes this
            // screen so back does not return to it.
            case R.id.menu_logout: {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("logOut", true);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case R.id.menu_partner:
                Intent intent=new Intent(activity, PartnerActivity.class);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
        // Returns true for every item, including ids no case matches, so the click always counts
        // as handled.
        return true;
    }

}
