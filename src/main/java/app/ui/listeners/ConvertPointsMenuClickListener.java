/*
 * Opens the options popup anchored to the options_menu_home view of the ConvertPoints screen when
 * clicked. Up to Android M it inflates old_menu with a ConvertPointsOptionsMenuListener and shows
 * the PopupMenu itself. On newer versions it inflates main_menu with a ConvertPointsMenuListener
 * and shows the menu through a MenuPopupHelper that forces icons and aligns to the end.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.ConvertPoints;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public final class ConvertPointsMenuClickListener implements View.OnClickListener {

    public final ConvertPoints convertPoints;

    @Override
    public final void onClick(View view) {
        PopupMenu popup;
        // SDK_INT up to and including M (API 23) takes this branch, and API 24 and up take the
        // styled branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            popup =  new PopupMenu(convertPoints, convertPoints.findViewById(R.id.options_menu_home), 0);
            popup.inflate(R.menu.old_menu);
            popup.setOnMenuItemClickListener(new ConvertPointsOptionsMenuListener(convertPoints));
            popup.show();
        } else {
            // popup.show() is not called in this branch; the PopupMenu only builds the menu and
            // takes the item listener, while the helper below displays it.
            popup =  new PopupMenu(convertPoints,convertPoints.findViewById(R.id.options_menu_home) , Gravity.END, android.R.attr.popupMenuStyle, R.style.MyPopup);
            popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new ConvertPointsMenuListener(convertPoints));
            // The helper on the popup's menu shows it, with its icons
            MenuPopupHelper menuPopupHelper = new MenuPopupHelper(convertPoints,
                    (MenuBuilder) popup.getMenu(), convertPoints.findViewById(R.id.options_menu_home));
            menuPopupHelper.setForceShowIcon(true);
            // Gravity is set on the helper as well, because the helper, not the popup, positions
            // the menu that is shown.
            menuPopupHelper.setGravity(Gravity.END);
            menuPopupHelper.show();
        }
    }

    public ConvertPointsMenuClickListener(ConvertPoints convertPoints) {
        this.convertPoints = convertPoints;
    }
}
