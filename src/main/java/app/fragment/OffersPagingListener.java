/*
 * Pages the offers list on scroll for HomeFragment. loadMoreItems advances the fragment's
 * currentPage, writes it into the shared filter and calls fetchOffers while pages remain.
 * isLoading is always false, so the only stop signal is isLastPage.
 */
package app.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.EndlessScrollListener;
import app.api.model.AllOffersOut;

class OffersPagingListener extends EndlessScrollListener {
    private final HomeFragment fragment;
    private final AllOffersOut filter;

    public OffersPagingListener(HomeFragment fragment, LinearLayoutManager layoutManager, AllOffersOut filter ) {
        super(layoutManager);
        this.fragment = fragment;
        this.filter = filter;
    }
    @Override
    public void loadMoreItems() {
        // Example: at page 1 of 3 this fetches page 2, then page 3; at 3 of 3 the difference is 0
        // and nothing is sent. isLoadingMore is raised before the call and stays set until
        // fetchOffers clears it.
        if(fragment.totalPages - fragment.currentPage > 0){
            fragment.isLoadingMore = true;
            fragment.currentPage += 1;
            int nextPage = fragment.currentPage;
            filter.setPage(nextPage);
            fragment.fetchOffers(filter);
        }
    }
    @Override
    public boolean isLastPage() {
        return  fragment.isLoadingMore ;
    }
    @Override
    public boolean isLoading() {
        return false;
    }
}
