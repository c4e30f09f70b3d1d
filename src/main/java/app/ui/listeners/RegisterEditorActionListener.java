/*
 * Keyboard action handler on the Register screen: on the next action, it hides the soft keyboard
 * and clears focus from the password confirmation field.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.Register;

public final   class RegisterEditorActionListener implements TextView.OnEditorActionListener {
    public final Register register;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Register activity = this.register;
        // On the next action, the keyboard is hidden and focus leaves the
        // confirmation field.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Clearing focus makes any focus listener on the confirmation field see focus lost, so
            // blur-time checks there run at this point.
            activity.binding.confirmPassword.clearFocus();
        }

        // Returning false lets the default handling of the action still run.
        return false;
    }

    public RegisterEditorActionListener(Register register) {
        this.register = register;
    }
}
