package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.Historique;

public final class HistoriqueMenuListener implements View.OnClickListener {
    public final Historique activity;

    public HistoriqueMenuListener(Historique historique) {
        this.activity = historique;
    }

    @Override
    public final void onClick(View view) {
        Historique activity = this.activity;
        // API 23 and below inflate old_menu with HistoriqueOldMenuItemListener, while newer
        // versions use main_menu with HistoriqueMenuItemListener. A new item must be added to both
        // pairs.
        if (Build.VERSION.SDK_INT <= 23) {
            d.b.i.k0 popupMenu = new d.b.i.k0(activity, activity.findViewById(R.id.options_menu_home), 0);
            popupMenu.b(R.menu.old_menu);
            popupMenu.d = new HistoriqueOldMenuItemListener(activity);
            popupMenu.c.f();
        } else {
            // Anchored to the menu button with end gravity, unlike the older branch.
            d.b.i.k0 popupMenu = new d.b.i.k0(activity, activity.binding.menuButton, Gravity.END);
            popupMenu.a().inflate(R.menu.main_menu, popupMenu.b);
            popupMenu.d = new HistoriqueMenuItemListener(activity);
            popupMenu.c.f();
            // Show the same menu again with its icons
            d.b.h.i.l popupHelper = new d.b.h.i.l(activity, popupMenu.b, activity.binding.menuButton);
            popupHelper.d(true);
            popupHelper.g = Gravity.END;
            popupHelper.f();
        }
    }
}
