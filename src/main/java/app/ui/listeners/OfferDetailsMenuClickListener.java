package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final class OfferDetailsMenuClickListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    public OfferDetailsMenuClickListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OfferDetailsActivity a = this.activity;
        // Same split as the forgot-password menu. API 23 and below get old_menu with
        // OfferDetailsOptionsMenuListener; newer versions get main_menu with OfferMenuListener.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            d.b.i.k0 pm = new d.b.i.k0(a, a.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            pm.b(R.menu.old_menu);
            pm.d = new OfferDetailsOptionsMenuListener(a);
            pm.c.f();
        } else {
            d.b.i.k0 menu = new d.b.i.k0(a, a.findViewById(R.id.options_menu_home), Gravity.END, android.R.attr.popupMenuStyle, R.style.MyPopup);
            menu.a().inflate(R.menu.main_menu, menu.b);
            menu.d = new OfferMenuListener(a);
            menu.c.f();

            // Second popup helper so that the menu icons are shown.
            d.b.h.i.l helper = new d.b.h.i.l(a, menu.b, a.findViewById(R.id.options_menu_home));
            helper.d(true);
            helper.g = Gravity.END;
            helper.f();
        }
    }
}
