/*
 * Holds a ConstraintLayout and its two icons as final fields, with no lookup or binding logic.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconPairBinding {

    public final ImageView rightIcon;

    public final ConstraintLayout rootLayout;

    public final ImageView leftIcon;

    /**
     * imageView7 becomes leftIcon and imageView becomes rightIcon.
     */
    public IconPairBinding(ConstraintLayout rootLayout, ImageView imageView7, ImageView imageView) {
        this.rootLayout = rootLayout;
        this.leftIcon = imageView7;
        this.rightIcon = imageView;
    }

}
