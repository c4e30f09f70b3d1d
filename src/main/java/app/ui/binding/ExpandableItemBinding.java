/*
 * Exposes a points card's views and two bindable variables, the entry and its click handler typed
 * ItemClickHandler<InfoPoint>; a subclass implements both setters and does the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemClickHandler;
import app.model.InfoPoint;

/**
 * Binding base of fid_point_item: a points entry (title, expandable description) and the
 * handler called when the card is clicked.
 */
public abstract class ExpandableItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageButton expandButton;
    public final AppCompatImageView icon;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView descriptionLabel;

    /**
     * The entry, null until set; its field name is category although the setter is setItem.
     */
    public InfoPoint category;
    /**
     * Click handler for entries of the same InfoPoint type; null until set.
     */
    public ItemClickHandler<InfoPoint> callbacks;

    /**
     * Protected, so only subclasses build it; the six views follow localFieldCount in this exact
     * order.
     */
    protected ExpandableItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            AppCompatImageButton expandButton, AppCompatImageView icon, ConstraintLayout headerLayout,
            AppCompatTextView titleLabel, AppCompatTextView descriptionLabel) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.expandButton = expandButton;
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.titleLabel = titleLabel;
        this.descriptionLabel = descriptionLabel;
    }

    public abstract void setItem(InfoPoint item);

    public abstract void setHandler(ItemClickHandler<InfoPoint> handler);
}
