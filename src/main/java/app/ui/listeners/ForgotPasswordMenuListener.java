/*
 * Handles the popup menu on ForgotPassword. The terms item opens AboutCguActivity with the "cgu"
 * extra, and the other items open ContactActivity or PartnerActivity.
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
import androidx.appcompat.widget.PopupMenu;

public final class ForgotPasswordMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ForgotPassword activity;

    public ForgotPasswordMenuListener(ForgotPassword activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Opens AboutCguActivity in terms mode through the "cgu" extra.
            case R.id.menu_cgu: {
                Intent intent = new Intent(activity, AboutCguActivity.class);
                intent.putExtra("cgu", true);
                activity.startActivity(intent);
                break;
            }
            case R.id.menu_contact:
                MyApplication.openActivity(activity,ContactActivity.class);
                break;
            // Any id with no case here, such as the about or logout items used on other screens,
            // falls to default and does nothing.
            case R.id.menu_partner:
                Intent intent=new Intent(activity, PartnerActivity.class);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
        // Reports every item as handled, even unmatched ones.
        return true;
    }

}
