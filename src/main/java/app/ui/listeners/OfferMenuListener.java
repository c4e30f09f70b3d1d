/*
 * Routes popup menu choices made on OfferDetailsActivity, with the same five item ids as the
 * coupon screen's menu. Terms and about-us both open AboutCguActivity and differ only in the "cgu"
 * extra. Contact and about-us go through MyApplication.openActivity, while terms and partner start
 * intents directly. Logout is delegated to the activity's goToLogin.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;

public final class OfferMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final OfferDetailsActivity activity;

    public OfferMenuListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        OfferDetailsActivity offerDetailsActivity = activity;
        switch (item.getItemId()) {
            case R.id.menu_cgu:
                Intent intent = new Intent(offerDetailsActivity, AboutCguActivity.class);
                intent.putExtra("cgu", true);
                offerDetailsActivity.startActivity(intent);
                return true;
            case R.id.menu_contact:
                MyApplication.openActivity(offerDetailsActivity, ContactActivity.class);
                return true;
            case R.id.menu_logout:
                offerDetailsActivity.goToLogin();
                return true;
            case R.id.menu_aboutUs:
                MyApplication.openActivity(offerDetailsActivity, AboutCguActivity.class);
                return true;
            case R.id.menu_partner:
                offerDetailsActivity.startActivity(new Intent(offerDetailsActivity, PartnerActivity.class));
                return true;
            // Unknown ids also return true, so every click on this menu is reported as consumed.
            default:
                return true;
        }
    }
}
