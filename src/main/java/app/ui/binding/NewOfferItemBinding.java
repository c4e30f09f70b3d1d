/*
 * Holds the views of one offer card and its two bound variables, offer and listener, so that a
 * subclass can fill them. The subclass constructor looks the views up and passes them in, and this
 * constructor stores each one in a final field. setOffer and setListener are left abstract, so the
 * subclass decides how a change is marked and rebound. The offer and listener fields are public,
 * and the subclass setters write them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.Observer;
import app.model.Offer;

/**
 * Base of the offer card (new_offer_item): its views and the offer and listener variables, which
 * start null; NewOfferItemBindingImpl sets and binds them.
 */
public abstract class NewOfferItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView societeText;
    public final ConstraintLayout detailsLayout;
    public final AppCompatImageButton favoriteIcon;
    public final ConstraintLayout itemLayout;
    public final AppCompatImageView offerImage;
    public final ConstraintLayout promoLayout;
    public final ImageView defaultOfferLayout;
    public final TextView offerText;
    public final TextView couponText;
    public final TextView specialOfferTitle;
    public final TextView specialOfferLayout;
    public final TextView titleText;
    public final TextView pointsText;
    public final TextView initialPriceText;
    public final TextView reducedPriceText;
    public final TextView priceSeparator;

    /**
     * The subclass's executeBindings() and click handler read this field itself, not a copy.
     * Assigning it directly without setOffer() changes what a tap sends but marks nothing for
     * rebinding.
     */
    public Offer offer;

    public Observer listener;

    /**
     * localFieldCount goes straight to ViewDataBinding; NewOfferItemBindingImpl passes 0 because
     * it tracks no observable field.
     */
    public NewOfferItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            TextView societeText, ConstraintLayout detailsLayout, AppCompatImageButton favoriteIcon,
            ConstraintLayout itemLayout, AppCompatImageView offerImage, ConstraintLayout promoLayout,
            ImageView priceTag, TextView promoText, TextView couponText, TextView txt1, TextView txt2,
            TextView titleText, TextView pointsText, TextView initialPriceText, TextView priceSeparator,
            TextView reducedPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.societeText = societeText;
        this.detailsLayout = detailsLayout;
        this.favoriteIcon = favoriteIcon;
        this.itemLayout = itemLayout;
        this.offerImage = offerImage;
        this.promoLayout = promoLayout;
        // The parameter names differ from the fields: priceTag is stored in defaultOfferLayout,
        // promoText in offerText, and txt1 and txt2 in specialOfferTitle and specialOfferLayout.
        // The position in the call decides the pairing, not the name.
        this.defaultOfferLayout = priceTag;
        this.offerText = promoText;
        this.couponText = couponText;
        this.specialOfferTitle = txt1;
        this.specialOfferLayout = txt2;
        this.titleText = titleText;
        this.pointsText = pointsText;
        this.initialPriceText = initialPriceText;
        this.priceSeparator = priceSeparator;
        this.reducedPriceText = reducedPriceText;
    }

    public abstract void setOffer(Offer offer);

    public abstract void setListener(Observer listener);
}
