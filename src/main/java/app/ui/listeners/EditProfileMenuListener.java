package app.ui.listeners;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.EditProfile;
import d.b.h.i.l;
import d.b.i.k0;

public final class EditProfileMenuListener
        implements View.OnClickListener {
    public final EditProfile editProfile;

    public EditProfileMenuListener(final EditProfile editProfile) {
        this.editProfile = editProfile;
    }

    @Override
    public void onClick(final View view) {
        // API 23 (Marshmallow) and below use old_menu with no gravity. Newer versions use
        // main_menu with the MyPopup style, aligned to the END edge.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            k0 popupMenu = new k0(editProfile, editProfile.findViewById(R.id.options_menu_home), Gravity.NO_GRAVITY);
            popupMenu.b(R.menu.old_menu);
            popupMenu.d = new EditProfileOldMenuListener(editProfile);
            popupMenu.c.f();

        } else {
            k0 popupMenu = new k0(editProfile, editProfile.findViewById(R.id.options_menu_home), Gravity.END,
                    android.R.attr.popupMenuStyle, R.style.MyPopup);
            popupMenu.a().inflate(R.menu.main_menu, popupMenu.b);
            popupMenu.d = new EditProfileToolbarMenuListener(editProfile);
            popupMenu.c.f();

            // Built over the same menu and anchor as the popup, with gravity END set before f() is
            // called.
            l menuHelper = new l(editProfile, popupMenu.b, editProfile.findViewById(R.id.options_menu_home));
            menuHelper.d(true);
            menuHelper.g = Gravity.END;
            menuHelper.f();
        }
    }
}
