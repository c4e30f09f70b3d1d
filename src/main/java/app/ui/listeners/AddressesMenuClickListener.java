package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.Addresses;
import d.b.h.i.l;
import d.b.i.k0;

public final class AddressesMenuClickListener
        implements View.OnClickListener {
    public final Addresses activity;

    public AddressesMenuClickListener(final Addresses activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //Check Android SDK version and inflate popup menu accordingly
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            k0 popupMenu = new k0(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.b(R.menu.old_menu);
            popupMenu.d = new AddressesMenuListener(activity);
            popupMenu.c.f();

        } else {
            k0 popupMenu = new k0(activity, activity.binding.menuAnchor, Gravity.END);
            popupMenu.a().inflate(R.menu.main_menu, popupMenu.b);
            popupMenu.d = new AddressesToolbarMenuListener(activity);
            popupMenu.c.f();

            // Shares the popup's menu and anchor; gravity END is set before f() is called.
            l menuHelper = new l(activity, popupMenu.b, activity.binding.menuAnchor);
            menuHelper.d(true);
            menuHelper.g = Gravity.END;
            menuHelper.f();
        }
    }
}
