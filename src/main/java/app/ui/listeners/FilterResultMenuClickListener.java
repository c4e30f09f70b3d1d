/*
 * Opens the FilterResult options popup, choosing its form by Android version. On API 23 and below
 * it inflates old_menu anchored on the options_menu_home view and hands picks to
 * FilterResultMenuListener; later versions inflate main_menu on the options button, hand picks to
 * FilterResultMainMenuListener and display it through MenuPopupHelper.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.FilterResult;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

public final class FilterResultMenuClickListener implements View.OnClickListener {
    public final FilterResult activity;

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            PopupMenu popup = new PopupMenu(activity, activity.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popup.inflate(R.menu.old_menu);
            popup.setOnMenuItemClickListener(new FilterResultMenuListener(activity));
            popup.show();
        } else {
            PopupMenu popup = new PopupMenu(activity, activity.binding.optionsMenuButton, Gravity.END);
            popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new FilterResultMainMenuListener(activity));
            // On this branch popup.show is never called; the helper displays the popup's menu with
            // forced icons at end gravity, while the popup keeps its item listener.
            MenuPopupHelper menuHelper = new MenuPopupHelper(activity, (MenuBuilder) popup.getMenu(), activity.binding.optionsMenuButton);
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.END);
            menuHelper.show();
        }
    }

    public FilterResultMenuClickListener(FilterResult activity) {
        this.activity = activity;
    }
}
