/*
 * Routes popup menu choices made on a CouponDetailActivity to other screens, with each of the five
 * known item ids starting one activity from the coupon screen. The terms choice opens
 * AboutCguActivity with a "cgu" extra, while about-us opens the same activity without it. Logout
 * starts the login screen with a "logOut" flag and finishes the coupon screen, so back does not
 * return to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;
import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;

public final class CouponMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CouponDetailActivity couponActivity;

    public CouponMenuListener(CouponDetailActivity couponActivity) {
        this.couponActivity = couponActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_cgu) {
            Intent intent = new Intent(couponActivity, AboutCguActivity.class);
            intent.putExtra("cgu", true);
            couponActivity.startActivity(intent);
            return true;
        } else if (itemId == R.id.menu_contact) {
            MyApplication.openActivity(couponActivity, ContactActivity.class);
            return true;
        } else if (itemId == R.id.menu_logout) {
            Intent intent = new Intent(couponActivity, LoginActivity.class);
            intent.putExtra("logOut", true);
            couponActivity.startActivity(intent);
            couponActivity.finish();
            return true;
        } else if (itemId == R.id.menu_aboutUs) {
            MyApplication.openActivity(couponActivity, AboutCguActivity.class);
            return true;
        } else if (itemId == R.id.menu_partner) {
            couponActivity.startActivity(new Intent(couponActivity, PartnerActivity.class));
            return true;
        }
        // Unknown item ids are also reported as handled by returning true, so the popup does not
        // pass them on.
        return true;
    }
}
