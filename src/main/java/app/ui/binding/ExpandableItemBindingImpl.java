/*
 * Binds one InfoPoint card: the title and description labels follow the bound item, and a tap on
 * the card goes to the bound ItemClickHandler. Each setter stores its field, sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * the bits and refreshes only what they cover. Bit 0x1 marks a new item, 0x2 a new handler and 0x4
 * the first pass, which also attaches the card listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;

import app.callback.ItemClickHandler;
import app.listener.ItemClickListener;
import app.model.InfoPoint;

public class ExpandableItemBindingImpl extends ExpandableItemBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Ids of views with no binding expression go to slots 3 to 5 of the six-slot array that
     * mapBindings fills; slots 0 to 2 are the card and the two labels, located by tag.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback2;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lay4_child, 3);
        viewIds.put(R.id.icon1, 4);
        viewIds.put(R.id.expandFid, 5);
    }

    public ExpandableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIds));
    }

    private ExpandableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.cardView.setTag(null);
        this.titleLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 comes back as position in onItemClick, which does not look at it because
        // this card has a single listener.
        this.mCallback2 = new ItemClickListener(this, 1);
        // Replaces the all-ones start value, so the first executeBindings sees only 0x4. That bit
        // is also inside the 0x5 text mask, so the labels are filled on that pass, with null text
        // while no item is set.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs afterwards sets its bit
        // again, and its own requestRebind schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringinfoPointTitleGetInfoPointTitle = null;
        java.lang.String javaLangStringinfoPointDescriptionGetInfoPointDescription = null;
        InfoPoint category = this.category;

        if ((dirtyFlags & 0x5L) != 0) {
            if (category != null) {
                javaLangStringinfoPointDescriptionGetInfoPointDescription = category.getInfoPointDescription();
                javaLangStringinfoPointTitleGetInfoPointTitle = category.getInfoPointTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback2);
        }
        // For example, setItem alone leaves 0x1: the labels refresh but the listener is not set
        // again. The handler bit 0x2 matches neither mask, because onItemClick reads the handler
        // at click time.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, javaLangStringinfoPointTitleGetInfoPointTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, javaLangStringinfoPointDescriptionGetInfoPointDescription);
        }
    }

    /**
     * Uses category and callbacks as they are at the moment of the click, so the handler may
     * receive null; with no handler set, the click does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        InfoPoint category = this.category;
        boolean callbacksJavaLangObjectNull = false;
        ItemClickHandler<InfoPoint> callbacks = this.callbacks;

        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {
            callbacks.handle(category);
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

    @Override
    public void setItem(InfoPoint Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setHandler(ItemClickHandler<InfoPoint> Callbacks) {
        this.callbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
