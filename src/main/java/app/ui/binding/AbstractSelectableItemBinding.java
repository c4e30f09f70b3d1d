/*
 * Provides an abstract data-binding base for one selectable row that keeps its name text, root
 * layout and icon views. It exposes a Category item and an ItemCallback handler, each supplied
 * through an abstract setter that a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemCallback;
import app.model.Category;

public abstract class AbstractSelectableItemBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public ItemCallback itemHandler;
    public Category item;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding before storing
     * the three views.
     */
    public AbstractSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameText, ConstraintLayout rootLayout, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }

    public abstract void setItemHandler(ItemCallback itemHandler);

    public abstract void setItem(Category item);

}
