package app.ui.listeners;

import com.valvobex.valvobex.ui.activities.FullscreenActivity;

public final class FullscreenUiRunnable implements Runnable {
    public final FullscreenActivity activity;

    public FullscreenUiRunnable(FullscreenActivity fullscreenActivity) {
        this.activity = fullscreenActivity;
    }

    @Override
    public final void run() {
        // setSystemUiVisibility replaces all flags at once; run this on the UI thread.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(775);
    }
}
