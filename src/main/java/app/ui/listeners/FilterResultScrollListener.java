package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.ui.activities.FilterResult;

/**
 * Shows the scroll-to-top button only while the user scrolls up past the first items.
 */
public class FilterResultScrollListener extends RecyclerView.OnScrollListener {
    public final FilterResult result;

    public FilterResultScrollListener(FilterResult result) {
        super();
        this.result = result;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FilterResult a = FilterResultScrollListener.this.result;
        // With the first visible item at 5 and dy at -12 the button shows. A dy of 0 or more, or a first visible item below 3, hides
        // it.
        if (a.layoutManager.findFirstVisibleItemPosition() < 3) {
            a.binding.scrollTopButton.setVisibility(View.GONE);

        } else if (dy < 0) {
            a.binding.scrollTopButton.setVisibility(View.VISIBLE);

        } else {
            a.binding.scrollTopButton.setVisibility(View.GONE);
        }
    }

}
