package app.callback;

/**
 * Rappel à un entier : l'offre dont le favori a changé (accueil vers favoris), ou la position de
 * l'image touchée dans un Slider.
 */
public interface FavoriteListener {
    void onFavoriteChanged(int id);
}
