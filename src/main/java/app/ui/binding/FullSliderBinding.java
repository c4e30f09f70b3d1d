package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Porte-vues de l'écran des photos en plein écran : le retour, les pages d'images et la position.
 */
public final class FullSliderBinding {
    public final ImageButton backMenu;
    public final ViewPager2 imagePager;
    public final TextView positionText;

    public FullSliderBinding(ImageButton backMenu, ViewPager2 imagePager, TextView positionText) {
        this.backMenu = backMenu;
        this.imagePager = imagePager;
        this.positionText = positionText;
    }
}
