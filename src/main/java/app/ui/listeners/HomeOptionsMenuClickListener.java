/*
 * Shows the home options popup whenever the options button is clicked, building a new popup each
 * time. Both branches anchor at options_menu_home, looked up in the activity on every click. The
 * older branch wires HomeMenuListener to old_menu, and the newer one wires HomeMainMenuListener to
 * main_menu.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.HomeActivity;

/**
 * The home options button: opens the shared menu, old_menu up to API 23, then main_menu in the
 * MyPopup style with its icons.
 */
public final class HomeOptionsMenuClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeOptionsMenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.inflate(R.menu.old_menu);
            popupMenu.setOnMenuItemClickListener(new HomeMenuListener(activity));
            popupMenu.show();
        } else {
            // The five-argument constructor applies R.style.MyPopup as the style resource over the
            // popupMenuStyle attribute.
            PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.END,
                    android.R.attr.popupMenuStyle, R.style.MyPopup);
            popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new HomeMainMenuListener(activity));
            // The helper wraps the popup's own MenuBuilder, so clicks reach HomeMainMenuListener;
            // popupMenu.show() is never called in this branch.
            MenuPopupHelper menuHelper = new MenuPopupHelper(activity, (MenuBuilder) popupMenu.getMenu(), activity.findViewById(R.id.options_menu_home));
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        }
    }
}
