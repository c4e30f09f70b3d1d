/*
 * Editor-action handler for EditProfile text fields. The done key hides the soft keyboard for the
 * field's window and clears focus from the binding's emailEdit, whichever field raised the action.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.EditProfile;

public final class EditProfileEditorActionListener
        implements TextView.OnEditorActionListener {
    public final EditProfile activity;

    public EditProfileEditorActionListener(final EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // The done action hides the keyboard and clears focus from emailEdit. Returning false keeps
        // every action unconsumed for default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Focus is cleared on emailEdit specifically, not on the textView that fired the
            // action. A listener set on another field therefore still unfocuses emailEdit.
            activity.binding.emailEdit.clearFocus();
        }
        return false;
    }
}
