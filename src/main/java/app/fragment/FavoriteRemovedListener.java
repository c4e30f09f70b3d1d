/*
 * Reacts to a favorite change by removing the matching offer from FavorisFragment's adapter and
 * updating the empty icon. When no offer shown matches, the whole favorites list is reloaded
 * instead.
 */
package app.fragment;

import android.util.Log;
import android.view.View;

import app.callback.FavoriteListener;
import app.model.Offer;

public final class FavoriteRemovedListener implements FavoriteListener {
    public final FavorisFragment fragment;

    @Override
    public final void onFavoriteChanged(int favId) {
        for (Offer item : fragment.adapter.items) {
            if (item.getOfferId() == favId) {
                Log.e("Favoris Exist :", item.getFav() + " ");
                fragment.adapter.remove(item);
                if (fragment.layoutManager.getItemCount() == 0)
                    fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
                else fragment.binding.emptyIcon.setVisibility(View.GONE);
                // Stops at the first match, so at most one offer is removed per call.
                return;
            }
        }

        fragment.reloadOffers();
        Log.e("onRefresh in Favorites:", "Refreshed !");
    }

    public FavoriteRemovedListener(FavorisFragment fragment) {
        this.fragment = fragment;
    }

}
