/*
 * Click handler that opens the EditProfile options popup anchored at the view with id
 * options_menu_home. On Android 6.0 (M) and earlier a plain PopupMenu shows old_menu with
 * EditProfileLegacyMenuListener. Later versions inflate main_menu with the MyPopup style and
 * EditProfileMainMenuListener, then hand the menu to a MenuPopupHelper that forces icons visible.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.EditProfile;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;

public final class EditProfileMenuListener
        implements View.OnClickListener {
    public final EditProfile editProfile;

    public EditProfileMenuListener(final EditProfile editProfile) {
        this.editProfile = editProfile;
    }

    @Override
    public void onClick(final View view) {
        // The cutoff includes M itself, so API 23 still takes the legacy branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            PopupMenu popupMenu = new PopupMenu(editProfile, editProfile.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new EditProfileLegacyMenuListener(editProfile));
            popupMenu.show();

        } else {
            // This PopupMenu is never shown directly; it only inflates the menu and holds the item
            // listener that fires from the helper's popup.
            PopupMenu popupMenu = new PopupMenu(editProfile, editProfile.findViewById(R.id.options_menu_home), Gravity.END,
                    android.R.attr.popupMenuStyle, R.style.MyPopup);
            popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new EditProfileMainMenuListener(editProfile));

            // Shows the popup's menu with its icons at the same anchor, with gravity END set before
            // show() is called.
            MenuPopupHelper menuHelper = new MenuPopupHelper(editProfile, (MenuBuilder) popupMenu.getMenu(), editProfile.findViewById(R.id.options_menu_home));
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        }
    }
}
