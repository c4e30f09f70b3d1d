package app.adapters;

import app.callback.FavoriteListener;
import app.fragment.HomeFragment;

public final class TagSelectListener implements FavoriteListener {
    public final OfferGroupAdapter adapter;

    /**
     * Maps a slider position into suboffers' first list and hands that ad to tagListener.
     */
    @Override
    public final void onFavoriteChanged(int position) {
        adapter.tagListener.onPubClick(adapter.suboffers.get(0).get(position));
    }

    public TagSelectListener(OfferGroupAdapter adapter) {
        this.adapter = adapter;
    }
}
