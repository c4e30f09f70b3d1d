package app.callback;

/**
 * Interface de rappel d'élément.
 */
public interface ItemCallback<T> {
    /**
     * One call when an item is selected, another when it is removed.
     */
    void onSelect(T item);
    void onRemove(T item);
}
