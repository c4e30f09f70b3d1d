package app.callback;

/**
 * Interface de l'abonné à la fiche.
 */
public interface FicheListener<T> {
    /**
     * NewCouponItemBinding calls these with its current OfferSheet, which may be null.
     */
    void onApply(T item);
    void onCancel(T item);
}
