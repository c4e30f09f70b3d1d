/*
 * Binds one OfferDetail card with a quantity field and two floating buttons. Setters store item or
 * actions, set a dirty bit under the lock and request a rebind. When the item bit 0x1 or the
 * first-pass bit 0x4 is set, executeBindings clears the bits and rebuilds texts and visibilities
 * from the item. The first pass also wires both buttons to listeners that call back into
 * onItemClick, which picks the ItemCallback method by listener id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callback.ItemCallback;
import app.listener.ItemClickListener;
import app.model.OfferDetail;

public class ProductCardBindingImpl extends ProductCardBinding implements ItemClickListener.ItemClickCallback {

    /**
     * tv_price and constraintLayout3 have no binding expressions and take slots 8 and 9 by id;
     * slots 0 to 7 are the bound views, located by tag.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_price, 8);
        viewIds.put(R.id.constraintLayout3, 9);
    }

    public ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIds));
    }

    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base stores views by argument position: slot 5 becomes leftButton, slot 7
        // rightButton and slot 1 priceLabel, while slots 8 and 9 are passed but not kept.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[9]
                , (FloatingActionButton) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (FloatingActionButton) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (AppCompatTextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.leftButton.setTag(null);
        this.quantityInput.setTag(null);
        this.rightButton.setTag(null);
        this.soldCount.setTag(null);
        this.titleLabel.setTag(null);
        this.soldLabel.setTag(null);
        this.priceLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Distinct ids let one onItemClick serve both buttons: id 2 leads to onSelect and id 1 to
        // onRemove.
        this.mCallback4 = new ItemClickListener(this, 2);
        this.mCallback5 = new ItemClickListener(this, 1);
        // Only the first-pass bit is set. Since 0x4 is also in the 0x5 mask, the first pass fills
        // the texts as well as attaching listeners, even before any item is set.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferDetail item = this.item;
        java.lang.String stringValueOfSousOffrePrixApresRed = null;
        java.lang.String javaLangStringofferTitreTitleLabelGetResourcesGetStringRString = null;
        java.lang.String javaLangStringofferTitreSoldCountGetResourcesGetStringRString = null;
        int soldVisibility = 0;
        java.lang.String stringValueOfSousOffreQuantite = null;
        java.lang.String stringValueOfSousOffreAcompte = null;
        java.lang.String javaLangStringofferTitre = null;
        boolean offreGroupSousOffreAcompteZero = false;
        double sOUSOFFREPRIXAPRESRED = 0.0d;
        double sousOffreAcompte = 0.0;
        double sousOffreQuantite = 0.0;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the numbers stay 0.0 and the value strings stay null, so
            // quantityInput and priceLabel get null text and the sold views are hidden.
            if (item != null) {
                sOUSOFFREPRIXAPRESRED = item.getSousOffrePrixApresRed();
                javaLangStringofferTitre = item.getSousOffreTitre();
                sousOffreAcompte = item.getSousOffreAcompte();
                sousOffreQuantite = item.quantite;
            }

            if (item != null) {
                // String.valueOf on a double always prints a decimal part: a quantity of 2 shows
                // as 2.0, and a price of 12.5 as 12.5.
                stringValueOfSousOffrePrixApresRed = java.lang.String.valueOf(sOUSOFFREPRIXAPRESRED);
                stringValueOfSousOffreAcompte = java.lang.String.valueOf(sousOffreAcompte);
                stringValueOfSousOffreQuantite = java.lang.String.valueOf(sousOffreQuantite);
            }
            // a zero acompte hides the sold count and its label
            offreGroupSousOffreAcompteZero = (sousOffreAcompte) == (0.0);
            if((dirtyFlags & 0x5L) != 0) {
                if(offreGroupSousOffreAcompteZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // titleLabel shows the reduced price and soldCount shows the acompte, each passed
            // through the R.string.sold format; the title string goes to priceLabel below.
            javaLangStringofferTitreTitleLabelGetResourcesGetStringRString = titleLabel.getResources().getString(R.string.sold, stringValueOfSousOffrePrixApresRed);
            javaLangStringofferTitreSoldCountGetResourcesGetStringRString = soldCount.getResources().getString(R.string.sold, stringValueOfSousOffreAcompte);
            // For example, an acompte of 0.0 or -0.0 gives GONE, while 0.01 or any negative value
            // gives VISIBLE; both sold views share this value.
            soldVisibility = ((offreGroupSousOffreAcompteZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are set on the first pass only. Later changes need no rewiring, because
        // onItemClick reads item and actions at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftButton.setOnClickListener(mCallback5);
            this.rightButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, stringValueOfSousOffreQuantite);
            this.soldCount.setVisibility(soldVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldCount, javaLangStringofferTitreSoldCountGetResourcesGetStringRString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, javaLangStringofferTitreTitleLabelGetResourcesGetStringRString);
            this.soldLabel.setVisibility(soldVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, javaLangStringofferTitre);
        }
    }

    // position is the id given to the listener: 1 for the left button, 2 for the right one
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // A null item is passed to the callback as is, and with no actions set the click does
        // nothing. Ids other than 1 and 2 match no case and are ignored.
        switch(position) {
            case 1: {
                OfferDetail item = this.item;
                boolean actionsJavaLangObjectNull = false;
                ItemCallback actions = this.actions;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onRemove(item);
                }
                break;
            }
            case 2: {
                OfferDetail item = this.item;
                boolean actionsJavaLangObjectNull = false;
                ItemCallback actions = this.actions;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onSelect(item);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 matches no mask in executeBindings, so this rebind changes no view; the new callback
     * takes effect on the next click.
     */
    @Override
    public void setActions(ItemCallback Actions) {
        this.actions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls in the 0x5 mask, so the next pass redraws texts and visibilities but leaves
     * the listeners alone.
     */
    @Override
    public void setItem(OfferDetail Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

}
