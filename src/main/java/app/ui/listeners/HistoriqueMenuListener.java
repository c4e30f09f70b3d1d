/*
 * Shows the options popup menu on the Historique screen when clicked. The menu resource, anchor
 * view and item listener all depend on the Android version. The newer path displays the menu
 * through MenuPopupHelper so icons appear.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.Historique;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public final class HistoriqueMenuListener implements View.OnClickListener {
    public final Historique activity;

    public HistoriqueMenuListener(Historique historique) {
        this.activity = historique;
    }

    @Override
    public final void onClick(View view) {
        // API 23 and below inflate old_menu with HistoriqueLegacyMenuListener, while newer
        // versions use main_menu with HistoriqueMainMenuListener. A new item must be added to both
        // pairs.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // The legacy menu is anchored to the options_menu_home view, looked up by id on each
            // click, with no gravity.
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new HistoriqueLegacyMenuListener(activity));
            popupMenu.show();
        } else {
            // Newer versions anchor to the back button and align the popup to its end edge.
            PopupMenu popupMenu = new PopupMenu(activity, activity.binding.backButton, Gravity.END);
            popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new HistoriqueMainMenuListener(activity));
            // Show the menu with its icons
            MenuPopupHelper popupHelper = new MenuPopupHelper(activity, (MenuBuilder) popupMenu.getMenu(), activity.binding.backButton);
            popupHelper.setForceShowIcon(true);
            popupHelper.setGravity(Gravity.END);
            // The PopupMenu itself is never shown on this path; the helper displays its menu, and
            // item clicks still reach the listener set on the PopupMenu.
            popupHelper.show();
        }
    }
}
