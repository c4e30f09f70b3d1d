package app.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Scroll listener that requests more data near the end of a recycler list. */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public LinearLayoutManager layoutManager;

    /**
     * Creates an endless-scroll listener.
     *
     * @param layoutManager layout manager backing the list
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Tracks scroll position and triggers the next-page callback.
     *
     * @param recyclerView scrolled recycler view
     * @param dx horizontal scroll delta
     * @param dy vertical scroll delta
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // isLoading must already be true once loadMoreItems returns. Otherwise every later scroll
        // event requests the same page again.
        if (!isLastPage() && !isLoading()) {
            // Fires one item before the end. With 20 items, first position 15 and 4 visible, 19 >=
            // 19 triggers. A negative first position never triggers.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 1
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    /** Called when the list should append the next page. */
    public abstract void loadMoreItems();

    /**
     * Reports whether the provider has no more pages.
     *
     * @return true when no more data is available
     */
    public abstract boolean isLastPage();

    /**
     * Reports whether a page request is currently active.
     *
     * @return true while loading
     */
    public abstract boolean isLoading();

}
