/*
 * Shows one office location on a card with its company, address and phone texts. setItem and
 * setHandler store their value, set a dirty bit, notify listeners and request a rebind;
 * executeBindings later takes and clears the bits under the lock and rewrites the three texts when
 * the place changed or on the first pass. item, handler and the views are inherited from
 * OfferSummaryBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvobex.valvobex.R;

import app.callback.Marker;
import app.model.OfficeLocation;

/**
 * Address row of an offer (adresse_offre_details_item): the place's company, address and phone.
 * Bits: 0x1 place, 0x2 handler, 0x4 first pass.
 */
public class AdresseOffreDetailsItemBinding extends OfferSummaryBinding {
    public long dirtyFlags = -1L;

    public AdresseOffreDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the card at 0 and the three texts at 1 to 3; with no id map, these are found
        // through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }

    private AdresseOffreDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.summaryCard.setTag(null);
        this.companyText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(OfficeLocation item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setHandler(Marker handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Because the bits are cleared inside the lock, a setter that runs during the pass
            // adds its bit to zero and gets a pass of its own.
            dirtyFlags = 0;
        }
        OfficeLocation location = this.item;
        // The handler (Marker) has no method: only the place's texts are bound.
        if ((flags & 0x5L) != 0) {
            // Example: after setHandler alone the flags are 0x2, and 0x2 & 0x5 = 0, so no text is
            // rewritten; a null place writes null to all three.
            TextViewBindingAdapter.setText(companyText, location != null ? location.getCompany() : null);
            TextViewBindingAdapter.setText(addressText, location != null ? location.getAddress() : null);
            TextViewBindingAdapter.setText(phoneText, location != null ? location.getPhone() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
