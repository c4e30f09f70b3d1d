/*
 * Click listener that forwards a tap to the ChangePassword screen's onBackPressed, so the clicked
 * view acts as that screen's back control.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.ChangePassword;

public final class ChangePasswordBackListener implements View.OnClickListener {
    public final ChangePassword changePassword;

    @Override
    public final void onClick(View view) {
        changePassword.onBackPressed();
    }

    public ChangePasswordBackListener(ChangePassword changePassword) {
        this.changePassword = changePassword;
    }
}
