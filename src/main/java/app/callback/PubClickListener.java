/*
 * Has one method, so a lambda or method reference can implement it.
 */
package app.callback;

/**
 * Callback for a tapped item of type T (a home ad).
 */
public interface PubClickListener<T> {
    void onPubClick(T item);
}
