/*
 * Binds one Advertisement to an ad card: its image is loaded into pubImage, and a tap on the card
 * hands the ad to a PubClickListener. The constructor maps two slots, registers one
 * ItemClickListener with id 1 and schedules a first pass with bit 0x4. The setters store a
 * variable, set its bit and request a rebind. executeBindings() reloads the image when the ad
 * changed or on the first pass, and sets the card's click listener only on the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;

import app.callback.PubClickListener;
import app.listener.ItemClickListener;
import app.model.Advertisement;
import app.model.OfferDetail;

/**
 * Card of an ad (pub_item): its image; a tap on the card passes the ad to fidHandler.
 * Bits: 0x1 fidItem, 0x2 fidHandler, 0x4 first pass.
 */
public class PubItemBinding extends PubCardBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pub_image, 1);
    }

    public final AppCompatImageView pubImage;
    public final View.OnClickListener cardClickListener;
    /**
     * Starts with every bit set and is narrowed to 0x4 in the constructor; it is only read and
     * written under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public PubItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, VIEW_IDS));
    }

    private PubItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        this.pubImage = (AppCompatImageView) bindings[1];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.cardClickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setFidItem(Advertisement fidItem) {
        this.fidItem = fidItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setFidHandler(PubClickListener fidHandler) {
        this.fidHandler = fidHandler;
        synchronized (this) {
            // 0x2 lies outside both masks in executeBindings(), so a new handler redraws nothing
            // and is read only when the card is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is not read, since the card is the only view that calls back; a tap with no ad
        // or no handler does nothing.
        Advertisement fidItem = this.fidItem;
        PubClickListener fidHandler = this.fidHandler;
        if (fidHandler != null && fidItem != null) {
            fidHandler.onPubClick(fidItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Advertisement fidItem = this.fidItem;
        if ((dirtyFlags & 0x5L) != 0) {
            // When no ad is set, loadImage receives a null path.
            OfferDetail.loadImage(this.pubImage, fidItem != null ? fidItem.getPubImage() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(cardClickListener);
        }
    }
}
