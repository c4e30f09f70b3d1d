package app.ui.listeners;

import android.os.Build;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.FilterResult;

/**
 * Opens the overflow menu for FilterResult; the menu resource and item listener depend on the API
 * level.
 */
public final class FilterResultMenuClickListener implements View.OnClickListener {
    public final FilterResult activity;

    @Override
    public final void onClick(View view) {
        FilterResult activity = this.activity;
        // API 23 and below take old_menu with FilterResultMenuListener; later levels take
        // main_menu with FilterResultMainMenuListener.
        if (Build.VERSION.SDK_INT <= 23) {
            d.b.i.k0 popup = new d.b.i.k0(activity, activity.findViewById(R.id.options_menu_home), 0);
            popup.b(R.menu.old_menu);
            popup.d = new FilterResultMenuListener(activity);
            popup.c.f();
        } else {
            // 8388613 is Gravity.END
            d.b.i.k0 popup = new d.b.i.k0(activity, activity.binding.optionsMenuButton, 8388613);
            popup.a().inflate(R.menu.main_menu, popup.b);
            popup.d = new FilterResultMainMenuListener(activity);
            popup.c.f();
            // Built on the same menu and anchor as the popup and given the same end gravity.
            d.b.h.i.l menuHelper = new d.b.h.i.l(activity, popup.b, activity.binding.optionsMenuButton);
            menuHelper.d(true);
            menuHelper.g = 8388613;
            menuHelper.f();
        }
    }

    public FilterResultMenuClickListener(FilterResult activity) {
        this.activity = activity;
    }
}
