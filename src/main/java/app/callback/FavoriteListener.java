/*
 * A callback with a single method that takes one int. The meaning of the int is set by the caller.
 */
package app.callback;

/**
 * Callback with an int: the offer whose favorite changed (home to favorites), or the position of
 * the image tapped in a Slider.
 */
public interface FavoriteListener {
    void onFavoriteChanged(int id);
}
