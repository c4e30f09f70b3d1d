/*
 * Opens the SubOffers options menu on click. Up to API 23 a plain PopupMenu with old_menu is
 * shown, and picks go to SubOffersLegacyMenuListener. Newer versions inflate main_menu into a
 * PopupMenu that is never shown itself and display it through a MenuPopupHelper, with picks going
 * to SubOffersMenuListener.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.Gravity;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.SubOffers;

public final class SubOffersMenuClickListener implements View.OnClickListener {
    /**
     * The screen that supplies the context, the anchor views and the binding's optionsButton.
     */
    public final SubOffers subOffersActivity;

    public SubOffersMenuClickListener(SubOffers subOffersActivity) {
        this.subOffersActivity = subOffersActivity;
    }

    @Override
    public final void onClick(View view) {
        // API 23 and below get a plain popup with old_menu anchored at options_menu_home. Newer
        // versions get main_menu at the options button.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            PopupMenu popupMenu = new PopupMenu(subOffersActivity, subOffersActivity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new SubOffersLegacyMenuListener(subOffersActivity));
            popupMenu.show();
            // Stops here so the newer menu is not built as well.
            return;
        }
        // Passes the same gravity value that the helper below is given.
        @SuppressLint("RestrictedApi")
        PopupMenu popupMenu2 = new PopupMenu(subOffersActivity, subOffersActivity.binding.optionsButton, Gravity.END);
        popupMenu2.getMenuInflater().inflate(R.menu.main_menu, popupMenu2.getMenu());
        popupMenu2.setOnMenuItemClickListener(new SubOffersMenuListener(subOffersActivity));
        // The helper wraps the popup's own menu, so items picked from it reach the same listener.
        // It shows the menu, with its icons.
        @SuppressLint("RestrictedApi")
        MenuPopupHelper menuHelper = new MenuPopupHelper(subOffersActivity, (MenuBuilder) popupMenu2.getMenu(), subOffersActivity.binding.optionsButton);
        // Forces icons next to the item titles, which the plain popup path does not ask for.
        menuHelper.setForceShowIcon(true);
        menuHelper.setGravity(Gravity.END);
        menuHelper.show();
    }
}
