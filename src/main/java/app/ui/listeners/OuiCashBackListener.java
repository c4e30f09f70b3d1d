/*
 * Click handler that makes the OuiCashProgram activity given at construction treat a tap as a back
 * press, through onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.OuiCashProgram;

public final class OuiCashBackListener
        implements View.OnClickListener {
    public final OuiCashProgram activity;

    public OuiCashBackListener(final OuiCashProgram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.onBackPressed();
    }
}
