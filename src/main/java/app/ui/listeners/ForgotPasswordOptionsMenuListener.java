/*
 * Opens the ForgotPassword options popup anchored on options_menu_home when the view is clicked.
 * The SDK check chooses both the menu resource and its click handler, so each menu is paired with
 * its own listener.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.ForgotPassword;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public final class ForgotPasswordOptionsMenuListener implements View.OnClickListener {
    public final ForgotPassword activity;

    public ForgotPasswordOptionsMenuListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ForgotPassword a = this.activity;
        // API 23 and below get the plain out_old_menu with ForgotPasswordMenuListener. Newer
        // versions get out_menu, the MyPopup style and ForgotPasswordOutMenuListener.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // NO_GRAVITY here and END in the other branch set how the popup lines up with its
            // anchor.
            PopupMenu pm = new PopupMenu(a, a.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            pm.inflate(R.menu.out_old_menu);
            pm.setOnMenuItemClickListener(new ForgotPasswordMenuListener(a));
            pm.show();
        } else {
            PopupMenu menu = new PopupMenu(a, a.findViewById(R.id.options_menu_home), Gravity.END, android.R.attr.popupMenuStyle, R.style.MyPopup);
            // The inflation fills the same MenuBuilder that the helper below casts and displays,
            // and this PopupMenu is never shown itself.
            menu.getMenuInflater().inflate(R.menu.out_menu, menu.getMenu());
            menu.setOnMenuItemClickListener(new ForgotPasswordOutMenuListener(a));

            // The popup helper shows the menu with its icons.
            MenuPopupHelper helper = new MenuPopupHelper(a, (MenuBuilder) menu.getMenu(), a.findViewById(R.id.options_menu_home));
            helper.setForceShowIcon(true);
            // The helper needs its own END gravity because, in this branch, the helper and not the
            // PopupMenu places the popup.
            helper.setGravity(Gravity.END);
            helper.show();
        }
    }
}
