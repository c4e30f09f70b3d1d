/*
 * Declares an abstract data-binding holder for one offer item row, built on ViewDataBinding. The
 * constructor passes the first three arguments to the superclass and keeps seven of the passed
 * views as public final fields, so callers can reach them directly. Two public variables, the
 * OfferSheet model and the FicheListener callbacks, are filled through abstract setters, which
 * each concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.FicheListener;
import app.model.OfferSheet;

public abstract class ItemActionBinding extends ViewDataBinding {
    /**
     * Public and non-final, so these hold whatever model and listener were last set; they are null
     * until a setter assigns them.
     */
    public OfferSheet offerItem;

    public FicheListener offerActions;

    public final AppCompatTextView titleView;

    public final CardView cardView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;

    public final AppCompatImageButton actionButton;

    public final AppCompatTextView priceView;

    public final AppCompatTextView badgeView;

    /**
     * Argument order fixes which view lands in which field, so the caller must pass views in
     * exactly this sequence.
     */
    public ItemActionBinding(Object contentVO, View featuredLayout, int featureType,
                             AppCompatTextView prevTitleTextView, CardView prevCardView, AppCompatImageView prevIconImageView,
                             AppCompatTextView prevTextView, AppCompatTextView prevLabelTextView, AppCompatImageView prevActionImageView,
                             AppCompatImageButton prevActionButton, AppCompatTextView prevInfoTextView, AppCompatTextView prevPriceTextView,
                             AppCompatTextView prevBadgeTextView) {
        super(contentVO, featuredLayout, featureType);
        this.titleView = prevTitleTextView;
        this.cardView = prevCardView;
        this.iconView = prevIconImageView;
        this.labelView = prevLabelTextView;
        this.actionButton = prevActionButton;
        this.priceView = prevPriceTextView;
        this.badgeView = prevBadgeTextView;
    }

    /**
     * Only declared here; the subclass decides how the model is stored and when views are
     * refreshed.
     */
    public abstract void setOfferItem(OfferSheet Model);

    public abstract void setActions(FicheListener cbk);
}
