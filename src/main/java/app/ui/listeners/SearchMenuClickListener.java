package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.SearchActivity;
import d.b.h.i.l;
import d.b.i.k0;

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
            k0 popupMenu = new k0(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.b(R.menu.old_menu);
            popupMenu.d = new SearchMenuListener(activity);
            popupMenu.c.f();
        } else {
            k0 popupMenu = new k0(activity, activity.findViewById(R.id.options_menu_home), Gravity.END,
                    android.R.attr.popupMenuStyle, R.style.MyPopup);
            popupMenu.a().inflate(R.menu.main_menu, popupMenu.b);
            popupMenu.d = new SearchToolbarMenuListener(activity);
            popupMenu.c.f();
            // Shares the popup's menu and anchor; gravity END is set before f() is called.
            l menuHelper = new l(activity, popupMenu.b, activity.findViewById(R.id.options_menu_home));
            menuHelper.d(true);
            menuHelper.g = Gravity.END;
            menuHelper.f();
        }
    }
}
