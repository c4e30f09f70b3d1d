/*
 * Popup-menu item handler for NewCouponDetail that maps each menu id to a screen. The screens are
 * partner, about, contact, terms (AboutCguActivity with the cgu extra) and logout (LoginActivity
 * with logOut, after which this activity finishes).
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;
import com.valvobex.valvobex.ui.activities.PartnerActivity;
import androidx.appcompat.widget.PopupMenu;

public final class NewCouponMenuItemListener
        implements PopupMenu.OnMenuItemClickListener {
    public final NewCouponDetail activity;

    public NewCouponMenuItemListener(final NewCouponDetail activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_partner:
                activity.startActivity(new Intent(activity, PartnerActivity.class));
                break;
            case R.id.menu_aboutUs:
                // About and contact go through MyApplication.openActivity, while partner, terms
                // and logout build their own intents.
                MyApplication.openActivity(activity, AboutCguActivity.class);
                break;
            case R.id.menu_contact:
                MyApplication.openActivity(activity, ContactActivity.class);
                break;
            case R.id.menu_cgu:
                // Terms reuse AboutCguActivity and differ from the about entry only by the cgu
                // extra set to true.
                Intent agree = new Intent(activity, AboutCguActivity.class);
                agree.putExtra("cgu", true);
                activity.startActivity(agree);
                break;
            case R.id.menu_logout:
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("logOut", true);
                activity.startActivity(intent);
                // finish current activity
                activity.finish();
                break;
        }
        // Every click, including an id not listed in the switch, is reported as handled.
        return true;
    }
}
