/*
 * Editor-action handler that runs SearchActivity.search with the text view when the keyboard's
 * search action fires.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.SearchActivity;

public final class SearchEditorActionListener
        implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search(view);
        }
        // Returns true for every action, so other actions such as done are also consumed with no
        // effect.
        return true;
    }
}
