/*
 * Shows a Category in a selectable row and turns taps into select or remove calls. The setters
 * store item or itemHandler, set a dirty bit under the lock and request a rebind. executeBindings
 * then writes the label, a green or white name color and the icon. The root's click listener is an
 * ItemClickListener built with this binding as its callback, and onItemClick reads the current
 * item and handler when a click happens. The state fields and the three views come from
 * AbstractSelectableItemBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ItemCallback;
import app.listener.ItemClickListener;
import app.model.Category;

import com.valvobex.valvobex.R;

/**
 * Category item menu binding
 */
public class NewCategoryItemBinding extends AbstractSelectableItemBinding implements ItemClickListener.ItemClickCallback {
    // Click listener for the root layout
    public final View.OnClickListener detailAction;

    /**
     * Bits are 0x1 item, 0x2 handler and 0x4 initial bind. The all-set value holds until the
     * constructor body sets 0x4.
     */
    public long dirtyFlags = -1;

    public NewCategoryItemBinding(DataBindingComponent contentVO, View featuredLayout) {
        // Three views, indices 0..2, matching the casts below; no id map is passed.
        this(contentVO, featuredLayout, ViewDataBinding.mapBindings(contentVO, featuredLayout, 3, null));
    }

    private NewCategoryItemBinding(DataBindingComponent contentVO, View parent, Object[] contentContainer) {
        // Slot 2 is the name text, 0 the root layout and 1 the icon, reordered to the base
        // constructor's parameter order.
        super(contentVO, parent, 0
                , (AppCompatTextView) contentContainer[2]
                , (ConstraintLayout) contentContainer[0]
                , (AppCompatImageView) contentContainer[1]
        );

        // The three views' tags are cleared after mapBindings has used them to find the views.
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);

        parent.setTag(R.id.dataBinding, this);
        // Built once. A click reads item and handler when it happens, so later setter calls need
        // no new listener.
        this.detailAction = new ItemClickListener(this, 1);
        synchronized (this) {
            // 0x4 alone marks the first pass, which sets the texts, color, icon and click
            // listener.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * type is not read; the outcome depends only on item.checked and the handler.
     */
    @Override
    public final void onItemClick(int type, View eventTarget) {
        // Retrieve state
        Category Model = this.item;
        ItemCallback handler = this.itemHandler;
        final boolean modelExists = Model != null;

        // A null item ignores the click. checked 1 calls onRemove and any other value calls
        // onSelect; a null handler drops the click.
        if (modelExists) {
            final boolean originalFlag = Model.checked == 1;
            if (originalFlag) {
                final boolean handlerExists = handler != null;
                if (handlerExists) {
                    handler.onRemove(Model);
                }
            } else {
                final boolean handlerExists = handler != null;
                if (handlerExists) {
                    handler.onSelect(Model);
                }
            }
        }
    }

    // ====================================================================================

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the setters' lock, so a bit set mid-pass survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Final and assigned on every branch, so it is null whenever the pass does not touch the
        // item views.
        final String imageUrl;
        String labelText = null;
        Category Model = this.item;

        // Prepare check UI
        boolean isChecked = false;
        int previousState = 0;
        int COLOR = 0;

        // 0x5 is item or initial bind. A handler-only change (0x2) leaves the views as they are.
        long rootInvalidFlag = dirtyFlags & 0x5L;
        if (rootInvalidFlag != 0) {
            // A null item gives a null label and icon path and counts as unchecked, so the name is
            // white.
            if (Model != null) {
                previousState = Model.checked;
                imageUrl = Model.iconPath;
                labelText = Model.label;
            } else {
                imageUrl = null;
            }
            // Item is checked
            isChecked = (previousState == 1);

            if (rootInvalidFlag != 0) {
                if (isChecked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // getColorFromResource resolves the color from the view's resources. With checked 1
            // the name turns main_green; with 0 or any other value it turns white.
            COLOR = getColorFromResource(nameText, isChecked ? R.color.main_green : R.color.white);
        } else {
            imageUrl = null;
        }

        // Update item
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, labelText);
            nameText.setTextColor(COLOR);
            Category.loadIcon(iconView, imageUrl);
        }

        // Add touch listener
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the initial pass carries 0x4, so the listener is attached once.
            rootLayout.setOnClickListener(detailAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x2 alone, reports pending work even though that pass writes
            // nothing.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setItem(Category Model) {
        this.item = Model;
        // item is written before the bit is set, so a pass that sees 0x1 reads the new category.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setItemHandler(ItemCallback cbk) {
        // A new handler marks 0x2, which changes no view; it matters only when a click reads
        // itemHandler.
        this.itemHandler = cbk;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
