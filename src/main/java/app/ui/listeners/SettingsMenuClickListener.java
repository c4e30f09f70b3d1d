/*
 * Opens the settings screen's options menu when its button is clicked, choosing the menu and its
 * listener by API level. Both branches anchor at the options_menu_home view and attach the menu
 * listener before showing, so the first pick is already handled.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.SettingsActivity;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Opens the settings screen's shared menu, as other screens do: old_menu up to API 23,
 * main_menu (MyPopup style, icons shown) above.
 */
public final class SettingsMenuClickListener
        implements View.OnClickListener {
    public final SettingsActivity settings;

    public SettingsMenuClickListener(final SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(final View view) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            PopupMenu popupMenu = new PopupMenu(settings, settings.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new SettingsLegacyMenuListener(settings));
            popupMenu.show();

        } else {
            // The fourth and fifth arguments apply the platform popup menu style attribute, with
            // MyPopup as its style resource.
            PopupMenu popupMenu = new PopupMenu(settings, settings.findViewById(R.id.options_menu_home), Gravity.END,
                    android.R.attr.popupMenuStyle, R.style.MyPopup);
            popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new SettingsMainMenuListener(settings));

            // The helper wraps the popup's own MenuBuilder, so picks still reach
            // SettingsMainMenuListener. Only the helper is shown in this branch, which is what
            // lets setForceShowIcon display the icons.
            MenuPopupHelper menuHelper = new MenuPopupHelper(settings, (MenuBuilder) popupMenu.getMenu(), settings.findViewById(R.id.options_menu_home));
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        }
    }
}
