package app.adapters;

import app.callback.FavoriteListener;
import app.fragment.HomeFragment;

public final class TagSelectListener implements FavoriteListener {
    public final OfferGroupAdapter adapter;

    /**
     * Maps a slider position into suboffers' first list; tagListener must be a HomeFragment.
     */
    @Override
    public final void onItemSelected(int position) {
        ((HomeFragment) adapter.tagListener).onAdvertisementSelected(adapter.suboffers.get(0).get(position));
    }

    public TagSelectListener(OfferGroupAdapter adapter) {
        this.adapter = adapter;
    }
}
