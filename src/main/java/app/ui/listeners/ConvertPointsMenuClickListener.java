package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.ConvertPoints;

public final class ConvertPointsMenuClickListener implements View.OnClickListener {

    public final ConvertPoints convertPoints;

    @Override
    public final void onClick(View view) {
        d.b.i.k0 popup;
        // API 23 and lower use old_menu with ConvertPointsOptionsMenuListener; newer ones use
        // main_menu, end gravity and MyPopup with ConvertPointsMenuListener. A menu change must be
        // made in both branches.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            popup =  new d.b.i.k0(convertPoints, convertPoints.findViewById(R.id.options_menu_home), 0);
            popup.b(R.menu.old_menu);
            popup.d = new ConvertPointsOptionsMenuListener(convertPoints);
            popup.c.f();
        } else {
            popup =  new d.b.i.k0(convertPoints,convertPoints.findViewById(R.id.options_menu_home) , Gravity.END, android.R.attr.popupMenuStyle, R.style.MyPopup);
            popup.a().inflate(R.menu.main_menu, popup.b);
            popup.d = new ConvertPointsMenuListener(convertPoints);
            popup.c.f();
            // Second helper on the same menu so that icons are shown
            d.b.h.i.l menuPopupHelper = new d.b.h.i.l(convertPoints,
                    popup.b, convertPoints.findViewById(R.id.options_menu_home));
            menuPopupHelper.d(true);
            menuPopupHelper.g = Gravity.END;
            menuPopupHelper.f();
        }
    }

    public ConvertPointsMenuClickListener(ConvertPoints convertPoints) {
        this.convertPoints = convertPoints;
    }
}
