// Stand-in for androidx.activity.OnBackPressedDispatcher (no callbacks can be added; back goes to the fallback).
package androidx.activity;

/**
 * Dispatches a back press. No callbacks are registered in this project, so onBackPressed() runs
 * the fallback, which for a ComponentActivity is the framework Activity.onBackPressed().
 */
public final class OnBackPressedDispatcher {

    private final Runnable mFallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Always runs the fallback; the library first tries enabled callbacks.
     */
    public void onBackPressed() {
        if (mFallbackOnBackPressed != null) {
            mFallbackOnBackPressed.run();
        }
    }
}
