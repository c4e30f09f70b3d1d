/*
 * Turns a chosen overflow item on the forgot-password screen into navigation to the terms, contact
 * or partner screen. The activity given to the constructor is the context for each intent, and
 * none of the entries finishes it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import com.valvobex.valvobex.ui.activities.ForgotPassword;
import com.valvobex.valvobex.ui.activities.PartnerActivity;

import java.util.Objects;
import androidx.appcompat.widget.PopupMenu;

/**
 * Handles the overflow menu on the forgot-password screen; entries match RegisterMenuListener.
 */
public final class ForgotPasswordOutMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Final, and assigned only by the constructor.
     */
    public final ForgotPassword activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Throws NullPointerException when the listener was built with a null activity, before any
        // item is handled.
        Objects.requireNonNull(activity);
        Intent intent;
        // There is no default case, so ids other than the three below, about-us and logout
        // included, leave the switch without any action.
        switch (item.getItemId()) {
            case R.id.menu_cgu:
                intent =  new Intent(activity, AboutCguActivity.class);
                // The terms screen is opened with the "cgu" extra set to true.
                intent.putExtra("cgu", true);
                activity.startActivity(intent);
                break;
            case R.id.menu_contact:
                // Contact goes through MyApplication.openActivity while the other entries start
                // their intents directly.
                MyApplication.openActivity(activity, ContactActivity.class);
                break;
            case R.id.menu_partner:
                activity.startActivity(new Intent(activity, PartnerActivity.class));
                break;
        }
        // Returns true for every item, including ids not listed, so the click is always consumed.
        return true;
    }
    public ForgotPasswordOutMenuListener(ForgotPassword forgotPassword) {
        this.activity = forgotPassword;
    }
}
