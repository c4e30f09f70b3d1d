package app.callback;

/**
 * Rappel d'un élément de type T touché (une publicité de l'accueil).
 */
public interface Typed<T> {
    void onPubClick(T item);
}
