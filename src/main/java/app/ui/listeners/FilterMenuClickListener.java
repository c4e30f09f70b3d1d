/*
 * Opens the filter screen's options popup on click, choosing the menu resource and item listener
 * by platform version. Both branches look up the options_menu_home view in the activity on every
 * click and anchor the popup to it. A new popup is built each time, so nothing carries over
 * between clicks.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.FilterActivity;

/**
 * Class-wide suppression covers the restricted MenuBuilder and MenuPopupHelper calls below.
 */
@SuppressLint("RestrictedApi")
public final class FilterMenuClickListener implements View.OnClickListener {
    /**
     * Supplies the context and the anchor view, and is the activity handed to both item listeners.
     */
    public final FilterActivity filterMenuActivity;

    public FilterMenuClickListener(FilterActivity filterMenuActivity) {
        this.filterMenuActivity = filterMenuActivity;
    }

    @Override
    public final void onClick(View view) {
        FilterActivity filterMenuActivity = this.filterMenuActivity;
        // API 23 and below get a plain popup with old_menu and its own listener. Newer versions
        // get main_menu with a different listener.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // NO_GRAVITY leaves the popup's placement against the anchor to its default.
            PopupMenu popupMenu = new PopupMenu(filterMenuActivity, filterMenuActivity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new FilterLegacyMenuListener(filterMenuActivity));
            popupMenu.show();
            // Returning here keeps the newer-version popup from also being built and shown.
            return;
        }
        // Unlike the older branch, this popup uses the MyPopup style and a non-zero gravity, still
        // anchored at options_menu_home.
        PopupMenu popupMenu2 = new PopupMenu(filterMenuActivity, filterMenuActivity.findViewById(R.id.options_menu_home), Gravity.END, android.R.attr.popupMenuStyle, R.style.MyPopup);
        // main_menu is inflated into the popup's own menu, which is the MenuBuilder the helper
        // below is built on.
        popupMenu2.getMenuInflater().inflate(R.menu.main_menu, popupMenu2.getMenu());
        popupMenu2.setOnMenuItemClickListener(new FilterActivityMenuListener(filterMenuActivity));
        // The helper shares the popup's menu and anchor, so items picked from it reach the same
        // listener. It shows the menu, with its icons.
        MenuPopupHelper menuHelper = new MenuPopupHelper(filterMenuActivity, (MenuBuilder) popupMenu2.getMenu(), filterMenuActivity.findViewById(R.id.options_menu_home));
        menuHelper.setForceShowIcon(true);
        menuHelper.setGravity(Gravity.END);
        // popupMenu2.show() is never called in this branch; the helper alone puts the menu on
        // screen.
        menuHelper.show();
    }
}
