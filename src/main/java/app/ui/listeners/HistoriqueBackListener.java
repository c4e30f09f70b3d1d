/*
 * Routes a tap on its view to the history screen's back handling, so it acts like the system back
 * key.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Historique;

public final class HistoriqueBackListener implements View.OnClickListener {
    public final Historique activity;

    public HistoriqueBackListener(Historique activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
