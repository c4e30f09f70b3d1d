/*
 * Handles keyboard editor actions for LoginActivity. When the keyboard reports done, it hides the
 * soft keyboard and clears focus from the password input in the activity's binding.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.LoginActivity;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public LoginEditorActionListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // On "done", hide the keyboard and leave the password field
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Clearing focus also fires any focus-change listener set on the password input.
            this.activity.binding.passwordInput.clearFocus();
        }
        // Returning false lets the default editor handling for the action run as well.
        return false;
    }
}
