/*
 * Binds one selectable category row. Setters store the Category or ItemCallback, mark a dirty bit
 * and request a rebind; executeBindings later copies and clears those bits to choose which views
 * to refresh. A checked value of 1 colors the label main_green, otherwise white. onItemClick then
 * calls onRemove or onSelect.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;

import app.listener.ItemClickListener;

public class SelectableItemBinding extends ItemBinding implements ItemClickListener.ItemClickCallback {

    // dirty flag bits: 1 = viewModel, 2 = itemModel, 4 = initial binding
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor and attached only on the initial binding pass, so later
     * setters never replace it.
     */
    public final View.OnClickListener clickCallback;

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three views; by the casts below, index 0 is the root layout, 1 the
        // icon and 2 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1]
        );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickCallback = new ItemClickListener(this, 1);
        // Replacing the initial -1 with only the initial-binding bit before requestRebind makes
        // the first pass set text, color, icon and listener even before any variable is set.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemModel(app.callback.ItemCallback itemModel) {
        // An itemModel change causes no view work in executeBindings, because onItemClick reads
        // the field at click time.
        this.itemModel = itemModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.model.Category viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelIconPath = null;
        int viewModelColorColorInt1ColorColorStringWhite = 0;
        app.model.Category viewModel = this.viewModel;
        java.lang.String viewModelLabel = null;
        int viewModelChecked = 0;
        boolean viewModelCheckedInt1 = false;

        // Mask 0x5 covers the viewModel and initial bits: flags 0x2 alone give 0x2 & 0x5 = 0 and
        // skip all view updates.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null category, setText and loadIcon receive null and checked stays 0, giving
            // white.
            if (viewModel != null) {
                // read viewModel.iconPath
                viewModelIconPath = viewModel.iconPath;
                // read viewModel.checked
                viewModelChecked = viewModel.checked;
                // read viewModel.label
                viewModelLabel = viewModel.label;
            }

            // viewModel.checked == 1
            viewModelCheckedInt1 = (viewModelChecked) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelCheckedInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            viewModelColorColorInt1ColorColorStringWhite = ViewDataBinding.getColorFromResource(titleText, viewModelCheckedInt1 ? R.color.main_green : R.color.white);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLabel);
            this.titleText.setTextColor(viewModelColorColorInt1ColorColorStringWhite);
            app.model.Category.loadIcon(this.iconImage, viewModelIconPath);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLayout.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.model.Category viewModel = this.viewModel;
        // itemModel
        app.callback.ItemCallback itemModel = this.itemModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null category does nothing, a null callback skips both calls, and sourceId is not
        // consulted.
        if (viewModelJavaLangObjectNull) {

            boolean viewModelCheckedInt1 = (viewModel.checked) == (1);
            // checked equal to 1 routes the click to onRemove; any other value, such as 0, routes
            // it to onSelect.
            if (viewModelCheckedInt1) {
                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onRemove(viewModel);
                }
            }
            else {
                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {


                    itemModel.onSelect(viewModel);
                }
            }
        }
    }
}
