package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.ConvertPoints;

/**
 * When the done action fires, hides the keyboard and takes the focus off the RIB field.
 */
public final class ConvertPointsEditorActionListener implements TextView.OnEditorActionListener {
    public final ConvertPoints activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Done: hide the keyboard and drop the focus
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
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
