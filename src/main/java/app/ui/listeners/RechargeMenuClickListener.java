package app.ui.listeners;

import android.os.Build;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.Recharge;

/**
 * Opens the overflow menu for Recharge; the menu resource, style and item listener depend on the
 * API level.
 */
public final class RechargeMenuClickListener implements View.OnClickListener {
    public final Recharge activity;

    @Override
    public final void onClick(View view) {
        Recharge activity = this.activity;
        // API 23 and below use old_menu with no style and gravity 0. Later levels use main_menu,
        // the MyPopup style and end gravity.
        if (Build.VERSION.SDK_INT <= 23) {
            d.b.i.k0 popup = new d.b.i.k0(activity, activity.findViewById(R.id.options_menu_home), 0);
            popup.b(R.menu.old_menu);
            popup.d = new RechargeOldMenuListener(activity);
            popup.c.f();
        } else {
            // 8388613 is Gravity.END
            d.b.i.k0 popup = new d.b.i.k0(activity, activity.findViewById(R.id.options_menu_home), 8388613, android.R.attr.popupMenuStyle,
                    R.style.MyPopup);
            popup.a().inflate(R.menu.main_menu, popup.b);
            popup.d = new RechargeMainMenuListener(activity);
            popup.c.f();
            // Anchored on the same options_menu_home view as the popup, with the same end gravity.
            d.b.h.i.l menuHelper = new d.b.h.i.l(activity, popup.b, activity.findViewById(R.id.options_menu_home));
            menuHelper.d(true);
            menuHelper.g = 8388613;
            menuHelper.f();
        }
    }

    public RechargeMenuClickListener(Recharge activity) {
        this.activity = activity;
    }
}
