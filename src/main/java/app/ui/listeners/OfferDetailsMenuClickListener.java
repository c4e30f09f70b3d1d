/*
 * Opens the OfferDetailsActivity options popup anchored on options_menu_home. On older releases a
 * plain PopupMenu shows old_menu, handled by OfferDetailsOptionsMenuListener; newer releases show
 * main_menu in the MyPopup style, handled by OfferMenuListener.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public final class OfferDetailsMenuClickListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    public OfferDetailsMenuClickListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OfferDetailsActivity a = this.activity;
        // Build.VERSION_CODES.M is API 23, so that release and all earlier ones take the plain
        // branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            PopupMenu pm = new PopupMenu(a, a.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            pm.inflate(R.menu.old_menu);
            pm.setOnMenuItemClickListener(new OfferDetailsOptionsMenuListener(a));
            pm.show();
        } else {
            // This PopupMenu is never shown; its inflated menu goes to the helper below, which
            // displays it.
            PopupMenu menu = new PopupMenu(a, a.findViewById(R.id.options_menu_home), Gravity.END, android.R.attr.popupMenuStyle, R.style.MyPopup);
            menu.getMenuInflater().inflate(R.menu.main_menu, menu.getMenu());
            menu.setOnMenuItemClickListener(new OfferMenuListener(a));

            // The popup helper shows the menu with its icons.
            MenuPopupHelper helper = new MenuPopupHelper(a, (MenuBuilder) menu.getMenu(), a.findViewById(R.id.options_menu_home));
            helper.setForceShowIcon(true);
            helper.setGravity(Gravity.END);
            helper.show();
        }
    }
}
