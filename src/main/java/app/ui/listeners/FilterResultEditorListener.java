/*
 * Runs the FilterResult search, passing the field, when the keyboard's search action fires.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valvobex.valvobex.ui.activities.FilterResult;

public final class FilterResultEditorListener implements TextView.OnEditorActionListener {

    public final FilterResult activity;

    public FilterResultEditorListener(FilterResult activity) {
        this.activity = activity;
    }

    /**
     * Handle search button
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The method returns true for every action, so other actions such as done are consumed
        // without running a search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search(v);
        }
        return true;
    }
}
