/*
 * Maps the ad banner layout into two slots and passes the Slider in slot 1 to the base class.
 * Nothing is bound, so executeBindings() is empty, hasPendingBindings() is always false, and no
 * code here fills the carousel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.utility.Slider;

/**
 * pubs_item: the root card and the image_slider carousel; no variable to bind, the adapter
 * fills the carousel.
 */
public class PubsItemBindingImpl extends PubsItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_slider, 1);
    }

    public PubsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, VIEW_IDS));
    }

    private PubsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Slider) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
