package app.callback;

/**
 * Generic interface with no methods. T is used nowhere here.
 */
public interface Typed<T> {}
