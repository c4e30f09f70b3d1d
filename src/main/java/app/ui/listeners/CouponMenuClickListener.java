/*
 * Opens the coupon screen's options popup, anchored on the options button, and picks the menu and
 * its handler by Android version. Versions up to M get the old menu with CouponDetailMenuListener
 * and no gravity. Later versions get the main menu with a custom style and CouponMenuListener.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public final class CouponMenuClickListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponMenuClickListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Build.VERSION_CODES.M is API 23, so API 23 and lower take this branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            PopupMenu popup = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popup.inflate(R.menu.old_menu);
            popup.setOnMenuItemClickListener(new CouponDetailMenuListener(activity));
            popup.show();
        } else {
            PopupMenu popup = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.END, android.R.attr.popupMenuStyle,
                    R.style.MyPopup);
            popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new CouponMenuListener(activity));
            // The popup helper shows the menu with its icons, anchored at the end
            MenuPopupHelper helper = new MenuPopupHelper(activity, (MenuBuilder) popup.getMenu(), activity.findViewById(R.id.options_menu_home));
            helper.setForceShowIcon(true);
            helper.setGravity(Gravity.END);
            helper.show();
        }
    }
}
