/*
 * Each click builds a new PopupMenu anchored to the Register screen's options_menu_home view. The
 * menu resource and the listener for its items are chosen by platform version.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;
import android.view.Gravity;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.Register;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;

public final class RegisterPopupListener implements View.OnClickListener {

    public final Register activity;

    public RegisterPopupListener(Register activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PopupMenu optionsMenu;

        // Up to API 23 the old menu and RegisterLegacyMenuListener are used. Newer versions get
        // out_menu, the MyPopup style and RegisterMenuListener.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // Shown by PopupMenu itself, with no gravity and without forced icons.
            optionsMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            optionsMenu.inflate(R.menu.out_old_menu);
            optionsMenu.setOnMenuItemClickListener(new RegisterLegacyMenuListener(activity));
            optionsMenu.show();
        } else {

            // This PopupMenu is used only to inflate out_menu and hold its listener; it is never
            // shown. Its MenuBuilder keeps the PopupMenu's callback, so clicks on items shown by
            // the helper still reach RegisterMenuListener.
            optionsMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.END, android.R.attr.popupMenuStyle, R.style.MyPopup);
            optionsMenu.getMenuInflater().inflate(R.menu.out_menu, optionsMenu.getMenu());
            optionsMenu.setOnMenuItemClickListener(new RegisterMenuListener(activity));
            // The popup helper shows the menu, with its icons
            MenuPopupHelper helper = new MenuPopupHelper(activity, (MenuBuilder) optionsMenu.getMenu(), activity.findViewById(R.id.options_menu_home));
            // Standard popup menus hide item icons, and forcing them is why the helper is used
            // instead of optionsMenu.show().
            helper.setForceShowIcon(true);
            // Aligns the popup with the end edge of the anchor view.
            helper.setGravity(Gravity.END);
            helper.show();
        }

    }


}
