package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.Register;

public final   class RegisterEditorActionListener implements TextView.OnEditorActionListener {
    public final Register register;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Register activity = this.register;
        // 5 is EditorInfo.IME_ACTION_NEXT. On it, the keyboard is hidden and focus leaves the
        // confirmation field.
        if (actionId == 5) {
            ((InputMethodManager) textView.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(textView.getWindowToken(), 0);
            activity.binding.confirmPassword.clearFocus();
        }

        // Returning false lets the default handling of the action still run.
        return false;
    }

    public RegisterEditorActionListener(Register register) {
        this.register = register;
    }
}
