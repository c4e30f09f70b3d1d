package app.ui.listeners;

import android.os.Build;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

/**
 * Opens the options menu anchored on options_menu_home, using a different menu and style depending
 * on the Android version.
 */
public final class CouponMenuClickListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponMenuClickListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CouponDetailActivity activity = this.activity;
        // API 23 and below get old_menu. Newer versions get main_menu styled with MyPopup.
        if (Build.VERSION.SDK_INT <= 23) {
            d.b.i.k0 popup = new d.b.i.k0(activity, activity.findViewById(R.id.options_menu_home), 0);
            popup.b(R.menu.old_menu);
            popup.d = new CouponLegacyMenuListener(activity);
            popup.c.f();
        } else {
            // The helper below reuses this gravity value, so keep the two in step.
            d.b.i.k0 popup = new d.b.i.k0(activity, activity.findViewById(R.id.options_menu_home), 8388613, android.R.attr.popupMenuStyle,
                    R.style.MyPopup);
            popup.a().inflate(R.menu.main_menu, popup.b);
            popup.d = new CouponPopupMenuListener(activity);
            popup.c.f();
            // Second popup helper so the menu icons are shown, anchored at the end
            d.b.h.i.l helper = new d.b.h.i.l(activity, popup.b, activity.findViewById(R.id.options_menu_home));
            helper.d(true);
            helper.g = 8388613;
            helper.f();
        }
    }
}
