/*
 * Close button for SearchActivity that hides the soft keyboard when the activity marks it shown,
 * then finishes the activity.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valvobex.valvobex.ui.activities.SearchActivity;

public final class SearchActivityCloseListener implements View.OnClickListener {
    public final SearchActivity activity;

    @Override
    public final void onClick(View view) {
        // The window token is taken from the view that currently holds focus, which is where the
        // keyboard is attached.
        if (activity.keyboardShown) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
        activity.finish();
    }

    public SearchActivityCloseListener(SearchActivity activity) {
        this.activity = activity;
    }
}
