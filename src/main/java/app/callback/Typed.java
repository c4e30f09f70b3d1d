package app.callback;

/**
 * Callback for a tapped item of type T (a home ad).
 */
public interface Typed<T> {
    void onPubClick(T item);
}
