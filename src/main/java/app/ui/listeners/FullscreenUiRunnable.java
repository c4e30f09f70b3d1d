/*
 * Puts the FullscreenActivity window into fullscreen when run, by setting system UI visibility
 * flags on its decor view.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.FullscreenActivity;

public final class FullscreenUiRunnable implements Runnable {
    public final FullscreenActivity activity;

    public FullscreenUiRunnable(FullscreenActivity fullscreenActivity) {
        this.activity = fullscreenActivity;
    }

    @Override
    public final void run() {
        // The two LAYOUT flags keep content laid out as if the bars were hidden, so the layout
        // does not jump when they toggle.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
