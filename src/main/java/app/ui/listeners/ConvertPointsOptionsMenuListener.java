/*
 * Handles clicks in the ConvertPoints popup menu, opening the about, terms, contact or partner
 * screen, or logging out by starting LoginActivity and finishing the current screen.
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

import java.util.Objects;
import androidx.appcompat.widget.PopupMenu;

public final class ConvertPointsOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ConvertPoints activity;

    public ConvertPointsOptionsMenuListener(ConvertPoints activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ConvertPoints a = this.activity;
        Objects.requireNonNull(a);
        // Only the terms and logout cases fill this intent; the other cases use
        // MyApplication.openActivity or an inline intent.
        Intent myIntent = null;
        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                MyApplication.openActivity(a, AboutCguActivity.class);
                break;
            case R.id.menu_cgu:
                myIntent = new Intent(a, AboutCguActivity.class);
                // The about and terms items both open AboutCguActivity, and only this boolean
                // "cgu" extra sets the terms case apart.
                myIntent.putExtra("cgu", true);
                a.startActivity(myIntent);
                break;
            case R.id.menu_contact:
                MyApplication.openActivity(a, ContactActivity.class);
                break;
            case R.id.menu_logout:
                myIntent = new Intent(a, LoginActivity.class);
                // LoginActivity receives the "logOut" extra, and finish() takes ConvertPoints off
                // the back stack, so back does not return to it.
                myIntent.putExtra("logOut", true);
                a.startActivity(myIntent);
                a.finish();
                break;
            case R.id.menu_partner:
                a.startActivity(new Intent(a, PartnerActivity.class));
                break;
        }
        // Any item, including an unlisted id, is reported as handled.
        return true;
    }
}
