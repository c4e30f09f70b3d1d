/*
 * Handles keyboard editor actions for the ChangePassword screen. When the keyboard reports the
 * next action, it hides the soft keyboard and clears focus from the confirm-password input in the
 * activity's binding.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.ChangePassword;

public final class ChangePasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final ChangePassword activity;

    public ChangePasswordEditorActionListener(ChangePassword changePassword) {
        this.activity = changePassword;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // On "next", hide the keyboard and leave the field
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(textView.getWindowToken(), 0);
            this.activity.binding.confirmPasswordInput.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after this one.
        return false;
    }
}
