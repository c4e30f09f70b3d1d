package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.ConvertPoints;

/**
 * When the done action fires, hides the keyboard and takes the focus off lastInput.
 */
public final class ConvertPointsEditorActionListener implements TextView.OnEditorActionListener {
    public final ConvertPoints activity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ConvertPoints activity = this.activity;
        // 6 is EditorInfo.IME_ACTION_DONE: hide the keyboard and drop the focus
        if (i == 6) {
            ((InputMethodManager) textView.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(textView.getWindowToken(), 0);
            activity.binding.ribInput.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the default handling for it still runs.
        return false;
    }

    public ConvertPointsEditorActionListener(ConvertPoints activity) {
        this.activity = activity;
    }
}
