/*
 * Routes picks from the SubOffers popup menu that SubOffersMenuClickListener builds with old_menu
 * on API 23 and below. Four items open a screen above SubOffers, and logout moves to
 * LoginActivity. Every action uses the activity passed to the constructor as its context.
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

/**
 * Handles clicks in the SubOffers popup menu. It returns true for every item id, including ones
 * not listed, so every click counts as handled.
 */
public final class SubOffersLegacyMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The source of every intent and the screen closed on logout.
     */
    public final SubOffers activity;

    public SubOffersLegacyMenuListener(SubOffers activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_aboutUs:
                // No cgu extra is sent here, so AboutCguActivity shows its about text.
                MyApplication.openActivity(activity, AboutCguActivity.class);
                break;
            // Opens the same activity as the about entry, and the "cgu" extra is the only thing
            // that tells the two apart.
            case R.id.menu_cgu:
                {
                    Intent intent = new Intent(activity, AboutCguActivity.class);
                    intent.putExtra("cgu", true);
                    activity.startActivity(intent);
                    break;
                }
            case R.id.menu_contact:
                // openActivity starts ContactActivity with a bare intent.
                MyApplication.openActivity(activity, ContactActivity.class);
                break;
            // Passes a logOut flag to LoginActivity and finishes this screen, so pressing back
            // does not return to it.
            case R.id.menu_logout:
                {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("logOut", true);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                }
            case R.id.menu_partner:
                // Same effect as openActivity: an intent with no extras.
                activity.startActivity(new Intent(activity, PartnerActivity.class));
                break;
            // Unknown ids fall through without any action.
            default:
                break;
        }
        return true;
    }
}
