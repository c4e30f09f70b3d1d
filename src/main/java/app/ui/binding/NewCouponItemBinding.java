/*
 * Binds one offer card. An OfferSheet supplies the company, title, image, expiry date and a
 * reduction label, and a FicheListener receives card and button clicks. The constructor maps ten
 * views, clears their tags, creates two click listeners with ids 1 and 2 and sets only the
 * first-pass bit. executeBindings rebuilds the texts when the item changes or on the first pass,
 * and attaches the listeners only on that first pass. The listener field is read at click time, so
 * a later setActions takes effect without reattaching anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.FicheListener;
import app.listener.ItemClickListener;
import app.model.OfferDetail;
import app.model.OfferSheet;

import com.valvobex.valvobex.R;

import java.text.DecimalFormat;

/**
 * Binds one OfferSheet and one FicheListener to an offer card. Clicks on the card and on the
 * action button come back through onItemClick with ids 1 and 2.
 */
public class NewCouponItemBinding extends ItemActionBinding implements ItemClickListener.ItemClickCallback {

  /**
   * Maps the layout ids of views that have no binding expression to their slot in the views array.
   * Slots 7, 8 and 9 are only reachable through this table.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Attached to the card on the first pass; forwards id 1, which leads to onApply.
   */
  public final View.OnClickListener clickListener1;
  /**
   * Attached to the action button on the first pass; forwards id 2, which leads to onCancel.
   */
  public final View.OnClickListener clickListener2;
  /**
   * Starts at -1 but is overwritten with 4 before the constructor ends.
   */
  public long mDirtyFlags;

  public NewCouponItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    // 10 is the size of the views array, so slots 0 to 9 are the ones read by the private
    // constructor.
    this(component, root, ViewDataBinding.mapBindings(component, root, 10, sViewsWithIds));
  }

  // Takes the layout views already resolved by ViewDataBinding.mapBindings.
  private NewCouponItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The casts follow the superclass parameter order, not the slot order. The card itself is slot
    // 0, and slots 7 to 9 come from sViewsWithIds.
    super(component, root, 0, (AppCompatTextView)views[3], (CardView)views[0], (AppCompatImageView)views[1], (AppCompatTextView)views[7], (AppCompatTextView)views[5], (AppCompatImageView)views[8], (AppCompatImageButton)views[4], (AppCompatTextView)views[9], (AppCompatTextView)views[2], (AppCompatTextView)views[6]);
    this.mDirtyFlags = -1L;
    this.titleView.setTag((Object)null);
    this.cardView.setTag((Object)null);
    this.iconView.setTag((Object)null);
    this.labelView.setTag((Object)null);
    this.actionButton.setTag((Object)null);
    this.priceView.setTag((Object)null);
    this.badgeView.setTag((Object)null);
    // Stores this binding on the root under the dataBinding id, so code holding the row view can
    // look it up again.
    root.setTag(R.id.dataBinding, this);
    // The ids 1 and 2 must match the branches of onItemClick. Changing one without the other sends
    // the click to the wrong action, or to none.
    this.clickListener1 = (new ItemClickListener(this, 1));
    this.clickListener2 = (new ItemClickListener(this, 2));
    synchronized (this) {
      // Dirty bits are 1 for actions, 2 for the item and 4 for the first binding. Only bit 4 is
      // set here, so the first pass attaches the click listeners.
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public final void onItemClick(int id, View view) {
    // Id 1 calls onApply and id 2 calls onCancel. Any other id is ignored. Nothing is called while
    // no listener is set. The item is passed even when it is null.
    boolean hasActions = false;
    boolean hasCancelActions = false;
    FicheListener actions;
    OfferSheet item;
    if (id != 1) {
      if (id == 2) {
        actions = this.offerActions;
        item = this.offerItem;
        if (actions != null) {
          hasCancelActions = true;
        }

        if (hasCancelActions) {
          actions.onCancel(item);
        }
      }
    } else {
      actions = this.offerActions;
      item = this.offerItem;
      boolean hasApplyActions = hasActions;
      if (actions != null) {
        hasApplyActions = true;
      }

      if (hasApplyActions) {
        actions.onApply(item);
      }
    }

  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    String company;
    OfferSheet item;
    String date;
    String title;
    String imagePath;
    String valueText;
    String reduction;
    double value;
    // The flags are read and cleared under the lock. A setter that runs during this pass marks its
    // bit again instead of losing it.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Read once, so both the value block and the write block below use the same item.
    item = this.offerItem;

    // 6 is bits 2 and 4. Texts are rebuilt when the item changes or on the first pass. setActions
    // sets only bit 1 and does not trigger this block.
    if ((6L & dirtyFlags) != 0L) {
      String type;
      if (item != null) {
        company = item.getCompany();
        type = item.getType();
        // formatExpiryDate gives the expiry text, which is written as it is to badgeView.
        date = item.formatExpiryDate();
        title = item.getOfferTitle();
        imagePath = item.getImagePath();
        value = item.getValue();
      } else {
        date = null;
        type = null;
        company = null;
        title = null;
        imagePath = null;
        value = 0.0D;
      }

      // A present item with value 0.0 formats as "0", whereas a null item passes null into the
      // reduction string.
      if (item != null) {
        // "0.##" drops trailing zeros: 10.0 gives "10", 12.5 gives "12.5" and 3.456 gives "3.46".
        valueText = new DecimalFormat("0.##").format(value);
      } else {
        valueText = null;
      }

      // This string is built even with no item, with null as both arguments.
      reduction = this.labelView.getResources().getString(R.string.offer_reduction, new Object[]{valueText, type});
    } else {
      // These nulls are never shown, because the write block below is guarded by the same bits 2
      // and 4.
      title = null;
      imagePath = null;
      company = null;
      date = null;
      reduction = null;
    }

    if ((6L & dirtyFlags) != 0L) {
      // Text goes to views in the super constructor's order. titleView gets the company and
      // priceView gets the offer title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, company);
      // With no item, imagePath is null here, and what the icon then shows is up to loadImage.
      OfferDetail.loadImage(this.iconView, imagePath);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, reduction);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, date);
    }

    // Listeners are set only when bit 4 is set, which happens only on the first pass after
    // construction.
    if ((dirtyFlags & 4L) != 0L) {
      // The listeners read offerActions and offerItem at click time, so later setActions or
      // setOfferItem calls need no reattachment.
      this.cardView.setOnClickListener(this.clickListener1);
      this.actionButton.setOnClickListener(this.clickListener2);
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      // True while any of bits 1, 2 or 4 is still waiting for a pass.
      if (this.mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }

      return pending;
    }
  }

  @Override
  public void setActions(FicheListener actions) {
    // The field is written before bit 1 is raised, so a pass that clears the bit already sees the
    // new listener.
    this.offerActions = actions;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }

    // Actions use property id 5 and the item uses 3, so observers can tell the two changes apart.
    this.notifyPropertyChanged(5);
    this.requestRebind();
  }

  @Override
  public void setOfferItem(OfferSheet item) {
    this.offerItem = item;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(3);
    this.requestRebind();
  }

  static {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    // Slots 7 to 9 must stay below the array size of 10 used in the public constructor, or
    // mapBindings cannot place these views.
    ids.put(R.id.coupon_status, 7);
    sViewsWithIds.put(R.id.date_logo, 8);
    sViewsWithIds.put(R.id.label_25, 9);
  }
}
