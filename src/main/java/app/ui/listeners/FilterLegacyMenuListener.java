/*
 * Popup menu handler for FilterActivity with the app's common items. About, terms, contact and
 * partner open above the filter screen, and logout starts the login screen with a flag, then
 * closes this one. The activity is held in a plain Activity local, since only startActivity and
 * finish are needed.
 */
package app.ui.listeners;

import android.app.Activity;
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

/**
 * Overflow menu of the filter screen, with the same items as the other screen menus.
 */
public final class FilterLegacyMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FilterActivity activity;

    public FilterLegacyMenuListener(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // One Intent variable serves both the cgu case and the logout case.
        Intent intent;
        Activity it = this.activity;

        // Unknown ids fall through, yet true is still returned, so every click counts as handled.
        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                MyApplication.openActivity(it, AboutCguActivity.class);
                break;
            // The terms reuse the about screen and are told apart only by the "cgu" extra.
            case R.id.menu_cgu:
                intent = new Intent(it, AboutCguActivity.class);
                intent.putExtra("cgu", true);
                it.startActivity(intent);
                break;
            // Contact goes through MyApplication.openActivity like about, while partner below uses
            // a direct startActivity.
            case R.id.menu_contact:
                MyApplication.openActivity(it, ContactActivity.class);
                break;
            // This screen is finished after login is started, so Back cannot return to it once
            // logged out.
            case R.id.menu_logout:
                intent = new Intent(it, LoginActivity.class);
                intent.putExtra("logOut", true);
                it.startActivity(intent);
                it.finish();
                break;
            // Partner gets an Intent with no extras, and the filter screen stays on the back
            // stack.
            case R.id.menu_partner:
                it.startActivity(new Intent(it, PartnerActivity.class));
                break;
        }
        return true;
    }
}
