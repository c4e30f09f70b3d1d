/*
 * Opens the Recharge options popup, choosing its form by Android version; both branches anchor on
 * options_menu_home and hand picks to a RechargeMenuListener. On API 23 and below it shows
 * old_menu directly; later versions inflate main_menu in a popup styled with MyPopup and display
 * it through MenuPopupHelper.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;
import android.view.Gravity;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.Recharge;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public final class RechargeMenuClickListener implements View.OnClickListener {
    public final Recharge activity;

    @Override
    public final void onClick(View view) {
        // M is API 23, so this branch covers Marshmallow and older.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            PopupMenu popup = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popup.inflate(R.menu.old_menu);
            popup.setOnMenuItemClickListener(new RechargeMenuListener(activity));
            popup.show();
        } else {
            // popupMenuStyle is the default style attribute, and R.style.MyPopup is the style
            // resource applied over it.
            PopupMenu popup = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.END, android.R.attr.popupMenuStyle,
                    R.style.MyPopup);
            popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new RechargeMenuListener(activity));
            // The helper shows the popup's menu with its icons, anchored on the same
            // options_menu_home view, with the same end gravity.
            MenuPopupHelper menuHelper = new MenuPopupHelper(activity, (MenuBuilder) popup.getMenu(), activity.findViewById(R.id.options_menu_home));
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        }
    }

    public RechargeMenuClickListener(Recharge activity) {
        this.activity = activity;
    }
}
