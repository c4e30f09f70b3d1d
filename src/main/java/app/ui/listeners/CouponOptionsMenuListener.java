/*
 * Opens the options popup anchored to options_menu_home on NewCouponDetail and picks the menu by
 * platform level. Up to API 23 it shows a plain old_menu popup handled by
 * NewCouponDetailMenuListener. Above that it shows main_menu with end gravity, the MyPopup style
 * and forced icons, handled by NewCouponMenuItemListener. A new popup and a new item listener are
 * built on every click.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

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
        // VERSION_CODES.M is API 23, so devices on 23 or lower take this plain branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // The anchor is looked up on the activity rather than taken from the clicked view, so
            // options_menu_home must exist in the current layout.
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new NewCouponDetailMenuListener(activity));
            popupMenu.show();
        } else {
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.END,
                    android.R.attr.popupMenuStyle, R.style.MyPopup);
            popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new NewCouponMenuItemListener(activity));
            // the popup helper shows the menu with its icons
            MenuPopupHelper menuHelper = new MenuPopupHelper(activity, (MenuBuilder) popupMenu.getMenu(), activity.findViewById(R.id.options_menu_home));
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        }
    }
}
