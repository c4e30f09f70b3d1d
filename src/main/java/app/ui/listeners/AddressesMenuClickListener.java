/*
 * Click handler that opens the Addresses options popup in one of two ways, chosen by platform
 * version. On Android 6.0 (M) and earlier it shows old_menu with AddressesMenuListener. Later
 * versions inflate main_menu with AddressesMainMenuListener and display it through a
 * MenuPopupHelper that forces icons visible.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.Addresses;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;

public final class AddressesMenuClickListener
        implements View.OnClickListener {
    public final Addresses activity;

    public AddressesMenuClickListener(final Addresses activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //Check Android SDK version and inflate popup menu accordingly
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // The legacy branch looks its anchor up by the options_menu_home id, while the newer
            // branch anchors at the binding's optionsMenu view.
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new AddressesMenuListener(activity));
            popupMenu.show();

        } else {
            // This PopupMenu is never shown itself; it only supplies the inflated menu and the
            // item listener that fires from the helper's popup.
            PopupMenu popupMenu = new PopupMenu(activity, activity.binding.optionsMenu, Gravity.END);
            popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new AddressesMainMenuListener(activity));

            // Shows the popup's menu with icons; gravity END is set before show() is called.
            MenuPopupHelper menuHelper = new MenuPopupHelper(activity, (MenuBuilder) popupMenu.getMenu(), activity.binding.optionsMenu);
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        }
    }
}
