package app.ui.listeners;

import android.content.DialogInterface;

import com.valvobex.valvobex.ui.activities.HomeActivity;

/**
 * Home dialog click listener
 */
public final class HomeDialogClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public HomeDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        activity.finish();
    }
}
