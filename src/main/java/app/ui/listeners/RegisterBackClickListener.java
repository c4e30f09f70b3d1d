/*
 * Delegates a click on the attached view to Register's onBackPressed, so the view acts like the
 * system back key on that screen.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Register;

public final class RegisterBackClickListener implements View.OnClickListener {
    public final Register activity;

    public RegisterBackClickListener(Register activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
