package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.ForgotPassword;

public final class ForgotPasswordOptionsMenuListener implements View.OnClickListener {
    public final ForgotPassword activity;

    public ForgotPasswordOptionsMenuListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ForgotPassword a = this.activity;
        // API 23 and below get the plain out_old_menu with ForgotPasswordMenuListener. Newer
        // versions get out_menu, the MyPopup style and ForgotPasswordMenuListener2.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            d.b.i.k0 pm = new d.b.i.k0(a, a.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            pm.b(R.menu.out_old_menu);
            pm.d = new ForgotPasswordMenuListener(a);
            pm.c.f();
        } else {
            d.b.i.k0 menu = new d.b.i.k0(a, a.findViewById(R.id.options_menu_home), Gravity.END, android.R.attr.popupMenuStyle, R.style.MyPopup);
            menu.a().inflate(R.menu.out_menu, menu.b);
            menu.d = new ForgotPasswordMenuListener2(a);
            menu.c.f();

            // Second popup helper so that the menu icons are shown.
            d.b.h.i.l helper = new d.b.h.i.l(a, menu.b, a.findViewById(R.id.options_menu_home));
            helper.d(true);
            helper.g = Gravity.END;
            helper.f();
        }
    }
}
