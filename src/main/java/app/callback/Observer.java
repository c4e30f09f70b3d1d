/*
 * Callback contract that reports either a new value of type T or a new integer index.
 */
package app.callback;

/**
 * Interface d'observateur.
 */
public interface Observer<T> {
    void onValueChanged(T value);
    void onIndexChanged(int index);
}
