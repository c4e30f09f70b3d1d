/*
 * Abstract base for an offer card binding. It holds the card's views as final fields, along with
 * the item and actions variables, whose abstract setters ProductCardBindingImpl implements to
 * store them and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callback.ItemCallback;
import app.model.OfferDetail;

public abstract class ProductCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final FloatingActionButton leftButton;

    public final AppCompatEditText quantityInput;

    public final FloatingActionButton rightButton;

    public final AppCompatTextView soldCount;

    public final AppCompatTextView titleLabel;

    public final TextView soldLabel;

    public final AppCompatTextView priceLabel;

    /**
     * Stays null until setActions is called; click handling checks for null before calling it.
     */
    public ItemCallback actions;

    public OfferDetail item;

    /**
     * Assigned by argument position: constraintLayout3 and tvPrice are accepted but not stored,
     * and priceLabel takes the last argument, cardNumberNfc, so ten views yield eight fields.
     */
    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout constraintLayout3, FloatingActionButton fab2, AppCompatEditText opt, FloatingActionButton fab1, AppCompatTextView lay4, AppCompatTextView tvTitle, TextView txt3, TextView tvPrice, AppCompatTextView cardNumberNfc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.leftButton = fab2;
        this.quantityInput = opt;
        this.rightButton = fab1;
        this.soldCount = lay4;
        this.titleLabel = tvTitle;
        this.soldLabel = txt3;
        this.priceLabel = cardNumberNfc;
    }

    public abstract void setActions(ItemCallback actions);

    public abstract void setItem(OfferDetail item);
}
