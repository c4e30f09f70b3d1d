package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;

/**
 * Coupon options menu listener
 */
public final class CouponOptionsMenuListener implements View.OnClickListener {
    public final NewCouponDetail activity;

    public CouponOptionsMenuListener(NewCouponDetail activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // API 23 and below use the old_menu resource with its own listener. Newer versions use
        // main_menu with end gravity and the MyPopup style.
        if (Build.VERSION.SDK_INT <= 23) {
            d.b.i.k0 popupMenu = new d.b.i.k0(activity, activity.findViewById(R.id.options_menu_home), 0);
            popupMenu.b(R.menu.old_menu);
            popupMenu.d = new CouponOldMenuListener(activity);
            popupMenu.c.f();
        } else {
            d.b.i.k0 popupMenu = new d.b.i.k0(activity, activity.findViewById(R.id.options_menu_home), Gravity.END,
                    android.R.attr.popupMenuStyle, R.style.MyPopup);
            popupMenu.a().inflate(R.menu.main_menu, popupMenu.b);
            popupMenu.d = new CouponMenuListener(activity);
            popupMenu.c.f();
            // second popup helper so that the menu icons are shown
            d.b.h.i.l menuHelper = new d.b.h.i.l(activity, popupMenu.b, activity.findViewById(R.id.options_menu_home));
            menuHelper.d(true);
            menuHelper.g = Gravity.END;
            menuHelper.f();
        }
    }
}
