/*
 * A plain immutable holder of three views set once by its constructor; unlike the ViewDataBinding
 * classes it has no variables, dirty flags or rebinding.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the full-screen photos screen: back, image pages and position.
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
