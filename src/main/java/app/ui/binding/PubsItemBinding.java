package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.utility.Slider;

/**
 * Base de la bannière de publicités de l'accueil (pubs_item) : un carrousel d'images.
 */
public abstract class PubsItemBinding extends ViewDataBinding {
    public final Slider imageSlider;

    public PubsItemBinding(Object bindingComponent, View root, int localFieldCount, Slider imageSlider) {
        super(bindingComponent, root, localFieldCount);
        this.imageSlider = imageSlider;
    }
}
