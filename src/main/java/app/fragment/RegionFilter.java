/*
 * Abstract base that keeps the HomeFragment it was built for. Subclasses implement onRegionChanged
 * and also carry the Disposable contract.
 */
package app.fragment;

import app.callback.Disposable;

/**
 * Region filter of the home page. HomeFragment sets it on HomeActivity.regionFilter when it
 * starts; the region list and HomeActivity's back button call it with the chosen governorate's
 * id (0: all regions).
 */
public abstract class RegionFilter implements Disposable {
    public final HomeFragment homeFragment;

    public RegionFilter(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public abstract void onRegionChanged(int governorateId);
}
