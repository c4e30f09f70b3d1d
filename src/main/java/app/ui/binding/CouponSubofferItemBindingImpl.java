/*
 * Fills a sub-offer row from an OfferDetail. setItem stores the item, marks it dirty and calls
 * requestRebind, which schedules executeBindings. That pass takes and clears the flags under the
 * lock, then writes the title, discounted price and quantity into the three views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvobex.valvobex.R;

import app.model.OfferDetail;

/**
 * Binds a sub-offer to its row: title, discounted price and quantity bought (pivot).
 */
public class CouponSubofferItemBindingImpl extends CouponSubofferItemBinding {
    // 1 = item, 2 = first pass
    public long dirtyFlags = -1L;

    public CouponSubofferItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null));
    }

    /**
     * Slots 1 to 3 of the four mapped views are the title, price and quantity texts, in the order
     * the base constructor takes them.
     */
    private CouponSubofferItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first pass to write the views even before any item is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OfferDetail item = this.item;
        if ((flags & 3L) != 0L) {
            String title = null;
            String price = null;
            String quantity = null;
            if (item != null) {
                title = item.getSousOffreTitre();
                price = priceText.getResources().getString(R.string.Offre_prix_reduit, item.formatPrice(item.getSousOffrePrixApresRed()));
                // With no pivot the quantity line is null; the cast shows the quantity as a whole
                // number, so a quantity of 3 prints Quantité : 3.
                quantity = item.getPivot() != null ? "Quantité : " + (int) item.getPivot().getQuantity() : null;
            }
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(priceText, price);
            TextViewBindingAdapter.setText(quantityText, quantity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setItem(OfferDetail item) {
        // The field is written before the flag, so the pass that sees bit 1 reads this item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
