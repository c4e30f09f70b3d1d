/*
 * Routes register-screen menu items. The CGU item opens AboutCguActivity with the boolean extra
 * cgu set to true, contact opens ContactActivity through MyApplication.openActivity, and partner
 * starts PartnerActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.PartnerActivity;
import com.valvobex.valvobex.ui.activities.Register;

import java.util.Objects;
import androidx.appcompat.widget.PopupMenu;

/**
 * Handles the overflow menu on the register screen; entries match ForgotPasswordOutMenuListener.
 */
public final class RegisterMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Register activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Objects.requireNonNull(activity);
            // Item ids other than these three do nothing.
            switch (item.getItemId()) {
                case R.id.menu_cgu:
                    Intent cguIntent = new Intent(activity, AboutCguActivity.class);
                    cguIntent.putExtra("cgu", true);
                    activity.startActivity(cguIntent);
                    break;
                case R.id.menu_contact:
                    MyApplication.openActivity(activity, ContactActivity.class);
                    break;
                case R.id.menu_partner:
                    activity.startActivity(new Intent(activity, PartnerActivity.class));
                    break;
            }
        // Returns true for every item, unknown ids included, so the click is always reported as
        // handled.
        return true;
    }

    public RegisterMenuListener(Register register) {
        this.activity = register;
    }
}
