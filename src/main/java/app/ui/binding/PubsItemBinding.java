/*
 * Abstract holder for the ad banner layout that keeps only its Slider carousel in a final field;
 * the subclass looks the view up and passes it in.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.utility.Slider;

/**
 * Base of the home page's ads banner (pubs_item): an image carousel.
 */
public abstract class PubsItemBinding extends ViewDataBinding {
    public final Slider imageSlider;

    public PubsItemBinding(Object bindingComponent, View root, int localFieldCount, Slider imageSlider) {
        super(bindingComponent, root, localFieldCount);
        this.imageSlider = imageSlider;
    }
}
