package app.ui.listeners;

import android.content.DialogInterface;

/**
 * A listener that dismisses the dialog and finishes the host's Activity when pressing a button.
 */
public final class FinishOnDismissListener
        implements DialogInterface.OnClickListener {
    public final ConvertPointsCallback host;

    /**
     * Instantiate a new FinishOnDismissListener.
     *
     * @param host the hosting callback.
     */
    public FinishOnDismissListener(final ConvertPointsCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the host activity finishes, so this button always closes
        // the whole screen as well as the dialog.
        dialog.dismiss();
        host.activity.finish();
    }
}
