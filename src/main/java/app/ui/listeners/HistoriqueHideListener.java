package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.Historique;

/**
 * On tap, scrolls the list back to its first row and then hides the button itself.
 */
public final class HistoriqueHideListener implements View.OnClickListener {
    public final Historique activity;

    public HistoriqueHideListener(Historique activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.layoutManager.scrollToPosition(0);
        activity.binding.historicButton.setVisibility(View.GONE);
    }
}
