// Stand-in for androidx.activity.ComponentActivity (an android.app.Activity with a back-press dispatcher).
package androidx.activity;

import android.app.Activity;

/**
 * The dispatcher's fallback is the framework Activity.onBackPressed(), called non-virtually, so
 * an activity whose own onBackPressed() calls getOnBackPressedDispatcher().onBackPressed() does
 * not recurse.
 */
public class ComponentActivity extends Activity {

    private final OnBackPressedDispatcher mOnBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());

    /**
     * Empty here; the library's constructor also sets up lifecycle and saved-state support.
     */
    public ComponentActivity() {
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }
}
