/*
 * Maps each overflow item on the history screen to a navigation. The terms and about pages share
 * AboutCguActivity, contact goes through MyApplication.openActivity, partner is started directly,
 * and logout opens the login screen. Each case returns at once instead of breaking, so no code
 * runs after a handled item.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.Historique;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;

/**
 * Overflow menu of the history screen. Every item id returns true, including unknown ones, so the
 * click is always consumed.
 */
public final class HistoriqueLegacyMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Context for every intent, and the activity finished on logout.
     */
    public final Historique historique;

    public HistoriqueLegacyMenuListener(Historique historique) {
        this.historique = historique;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_cgu:
                // Declared at switch scope, which is why the logout case needs a second name,
                // intent2.
                Intent intent = new Intent(historique, AboutCguActivity.class);
                // Terms and "about us" share AboutCguActivity; the "cgu" extra set to true is what
                // selects the terms.
                intent.putExtra("cgu", true);
                historique.startActivity(intent);
                return true;
            case R.id.menu_contact:
                // Contact goes through the MyApplication helper instead of building its own
                // intent.
                MyApplication.openActivity(historique, ContactActivity.class);
                return true;
            case R.id.menu_logout:
                // Logout passes "logOut" set to true to login and finishes the history screen, so
                // it is not left on the back stack.
                Intent intent2 = new Intent(historique, LoginActivity.class);
                intent2.putExtra("logOut", true);
                historique.startActivity(intent2);
                historique.finish();
                return true;
            case R.id.menu_aboutUs:
                // Same activity as the terms, opened here without the "cgu" extra.
                MyApplication.openActivity(historique, AboutCguActivity.class);
                return true;
            case R.id.menu_partner:
                // Partner gets a plain intent with no extras, and the history screen stays open.
                historique.startActivity(new Intent(historique, PartnerActivity.class));
                return true;
            default:
                // Unknown ids are still reported as handled.
                return true;
        }
    }
}
