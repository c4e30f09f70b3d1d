package app.callback;

/**
 * Interface de gestionnaire d'instances.
 */
public interface ItemClickHandler<T> {
    /**
     * Single abstract method, so a lambda can implement this interface.
     */
    void handle(T instance);
}
