/*
 * Handles item clicks in the results screen's overflow popup and sends each known item id to its
 * screen. About and contact go through MyApplication.openActivity, while the terms, logout and
 * partner entries build and start their own intents. The results activity is the context for every
 * start, and only logout finishes it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.FilterResult;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;

public final class FilterResultMainMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Context for every intent, and the activity finished on logout.
     */
    public final FilterResult activity;

    public FilterResultMainMenuListener(FilterResult activity) {
        this.activity = activity;
    }

    /**
     * Always returns true, even for unknown ids, so every click counts as handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                // About-us opens the same activity as the terms entry below, without the "cgu"
                // extra.
                MyApplication.openActivity(this.activity, AboutCguActivity.class);
                break;
            // CGU reuses the about screen, with the "cgu" extra set to true.
            case R.id.menu_cgu: {
                Intent intentCgu = new Intent(this.activity, AboutCguActivity.class);
                intentCgu.putExtra("cgu", true);
                this.activity.startActivity(intentCgu);
                break;
            }
            case R.id.menu_contact:
                MyApplication.openActivity(this.activity, ContactActivity.class);
                break;
            // Logout opens login with "logOut" set and finishes this screen, so back does not
            // return to it.
            case R.id.menu_logout: {
                Intent intentLogin = new Intent(this.activity, LoginActivity.class);
                intentLogin.putExtra("logOut", true);
                this.activity.startActivity(intentLogin);
                this.activity.finish();
                break;
            }
            case R.id.menu_partner:
                // Partner gets a plain intent with no extras and leaves the results screen
                // running.
                this.activity.startActivity(new Intent(this.activity, PartnerActivity.class));
                break;
            // Unrecognised ids do nothing here and reach the final return.
            default:
                break;
        }
        return true;
    }
}
