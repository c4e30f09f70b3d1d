package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.SearchActivity;

public final class SearchClearListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClearListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls M0(0) on the result list, then hides the clear button. GONE also gives up the button's
     * layout space.
     */
    @Override
    public final void onClick(View view) {
        this.activity.resultList.scrollToPosition(0);
        this.activity.binding.clearButton.setVisibility(View.GONE);
    }
}
