/*
 * Sends the results list back to its first item when the scroll-top button is pressed.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.FilterResult;

public final class FilterResultScrollTopClickListener implements View.OnClickListener {

    /**
     * Its recyclerView and binding are read on every click, so both must be set before the button
     * can be pressed.
     */
    public final FilterResult activity;

    public FilterResultScrollTopClickListener(FilterResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The list call gets 0, then the scroll-top button hides itself.
        activity.recyclerView.scrollToPosition(0);
        activity.binding.scrollTopButton.setVisibility(View.GONE);
    }
}
