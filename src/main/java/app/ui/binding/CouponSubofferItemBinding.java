/*
 * Declares the row's three text views and the OfferDetail they show, for a subclass to fill; the
 * views are fixed at construction and only item changes later, through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.OfferDetail;

/**
 * Base of a bought sub-offer's row (coupon_suboffer_item): title, price and quantity.
 */
public abstract class CouponSubofferItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView quantityText;

    /**
     * Null until setItem runs; a null item clears all three texts in the subclass.
     */
    public OfferDetail item;

    public CouponSubofferItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
    }

    public abstract void setItem(OfferDetail item);
}
