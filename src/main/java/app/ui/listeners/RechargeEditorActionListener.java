package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.Recharge;

public final class RechargeEditorActionListener
        implements TextView.OnEditorActionListener {
    public final Recharge activity;

    public RechargeEditorActionListener(final Recharge activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // Only the done action hides the keyboard and clears focus from phoneInput. Returning false
        // leaves every action unconsumed, so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            activity.binding.phoneInput.clearFocus();
        }
        return false;
    }
}
