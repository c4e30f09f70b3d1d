/*
 * Click handler that opens SearchActivity's options popup anchored at the view with id
 * options_menu_home. Up to Android 6.0 (M) it shows old_menu with SearchMenuListener. Newer
 * versions inflate main_menu with the MyPopup style and SearchToolbarMenuListener, then display it
 * through a MenuPopupHelper that forces icons visible.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.SearchActivity;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;

public final class SearchMenuClickListener
        implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchMenuClickListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        //Check Android SDK version
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // The anchor is looked up by id on each click, so that view must exist in the
            // activity's current layout.
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new SearchMenuListener(activity));
            popupMenu.show();
        } else {
            // This PopupMenu is never shown itself; it supplies the inflated menu and the item
            // listener that the helper's popup triggers.
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.END,
                    android.R.attr.popupMenuStyle, R.style.MyPopup);
            popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new SearchToolbarMenuListener(activity));
            // Shows the popup's menu with icons; gravity END is set before show() is called.
            MenuPopupHelper menuHelper = new MenuPopupHelper(activity, (MenuBuilder) popupMenu.getMenu(), activity.findViewById(R.id.options_menu_home));
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        }
    }
}
