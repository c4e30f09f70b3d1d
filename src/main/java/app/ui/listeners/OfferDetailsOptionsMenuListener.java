/*
 * Routes clicks from the OfferDetailsActivity popup to the about, terms, contact or partner
 * screens, and hands logout to the activity's goToLogin.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;

import java.util.Objects;
import androidx.appcompat.widget.PopupMenu;

public final class OfferDetailsOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final OfferDetailsActivity activity;

    public OfferDetailsOptionsMenuListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        OfferDetailsActivity a = this.activity;
        Objects.requireNonNull(a);
        Intent myIntent = null;
        // The about and terms items both open AboutCguActivity, and only the terms item adds a
        // "cgu" extra set to true.
        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                MyApplication.openActivity(a, AboutCguActivity.class);
                break;
            case R.id.menu_cgu:
                myIntent = new Intent(a, AboutCguActivity.class);
                myIntent.putExtra("cgu", true);
                a.startActivity(myIntent);
                break;
            case R.id.menu_contact:
                MyApplication.openActivity(a, ContactActivity.class);
                break;
            case R.id.menu_logout:
                // The activity handles logout itself here, whereas the ConvertPoints menu builds
                // its own LoginActivity intent.
                a.goToLogin();
                break;
            case R.id.menu_partner:
                a.startActivity(new Intent(a, PartnerActivity.class));
                break;
        }
        // Every click, matched or not, is reported as handled.
        return true;
    }
}
