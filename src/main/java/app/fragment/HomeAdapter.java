package app.fragment;

import app.callback.Disposable;

/**
 * Filtre par région de l'accueil. HomeFragment le pose sur HomeActivity.regionFilter à son
 * démarrage ; la liste des régions et le retour de HomeActivity l'appellent avec l'id du
 * gouvernorat choisi (0 : toutes les régions).
 */
public abstract class HomeAdapter implements Disposable {
    public final HomeFragment homeFragment;

    public HomeAdapter(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public abstract void onRegionChanged(int governorateId);
}
