/*
 * Connects FilterResult paging to EndlessScrollListener: loadMoreItems advances the activity's
 * currentPage and calls loadPage, while isLastPage reports result.loading.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.EndlessScrollListener;
import com.valvobex.valvobex.ui.activities.FilterResult;

public class FilterResultEndlessScrollListener extends EndlessScrollListener {
    public final FilterResult result;

    public FilterResultEndlessScrollListener(FilterResult result, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.result = result;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isLastPage() {
        return result.loading;
    }

    @Override
    public void loadMoreItems() {
        final FilterResult a = FilterResultEndlessScrollListener.this.result;
        // Loading stops once currentPage reaches totalPages. With 3 pages and page 2 shown, page 3
        // loads; with page 3 shown, nothing happens.
        if ((a.totalPages - a.currentPage) > 0) {
            a.loading = true;
            int c = (a.currentPage);
            ++c;
            a.currentPage = c;
            a.loadPage(c);
        }
    }
}
