/*
 * Click handler on the search screen that scrolls the activity's resultList back to the top and
 * then hides the binding's clearButton.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.SearchActivity;

public final class SearchScrollTopListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchScrollTopListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Scrolls the result list back to its first row, then hides the button. GONE also gives up
     * the button's layout space.
     */
    @Override
    public final void onClick(View view) {
        this.activity.resultList.scrollToPosition(0);
        this.activity.binding.clearButton.setVisibility(View.GONE);
    }
}
