/*
 * Binds the fidelity screen layout. idViewMap assigns fifteen view ids to array slots,
 * ViewDataBinding.mapBindings fills a sixteen-slot array from the root, and the private
 * constructor casts those slots into FidelityBaseBinding's positional parameters. With no bound
 * variables, dirtyFlags only tracks the single initial pass: the constructor sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.google.android.material.button.MaterialButton;

public class FidelityBinding extends FidelityBaseBinding {
  /**
   * Slot numbers here must match the indices cast in the private constructor, and slot 0 is
   * reserved for the root ConstraintLayout.
   */
  public static final SparseIntArray idViewMap;

  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.card1, 1);
    idViewMap.put(R.id.header_lay, 2);
    idViewMap.put(R.id.oui_icon, 3);
    idViewMap.put(R.id.oui_lbl, 4);
    idViewMap.put(R.id.fid_points, 5);
    idViewMap.put(R.id.swipeRefreshLayout, 6);
    idViewMap.put(R.id.mainLayout, 7);
    idViewMap.put(R.id.fid_recycler, 8);
    idViewMap.put(R.id.card2, 9);
    idViewMap.put(R.id.oui1, 10);
    idViewMap.put(R.id.oui2, 11);
    idViewMap.put(R.id.oui3, 12);
    idViewMap.put(R.id.problem_connexion, 13);
    idViewMap.put(R.id.materialButton, 14);
    idViewMap.put(R.id.progress, 15);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public FidelityBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // 16 is the highest mapped index, 15, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, idViewMap));
  }

  private FidelityBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // The order follows FidelityBaseBinding's parameters, not the slot numbers. Slot 5
    // (fid_points) goes into the empty-list text parameter, slot 7 (mainLayout) into the content
    // layout and slot 2 (header_lay) into the header. Each cast fails with ClassCastException if
    // the layout uses another widget type.
    super(bindingComponent, root, 0,
        (CardView) bindings[1], (CardView) bindings[9], (AppCompatTextView) bindings[5], (RecyclerView) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (MaterialButton) bindings[14], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (ImageView) bindings[13], (ProgressBar) bindings[15], (SwipeRefreshLayout) bindings[6]
        );
    // Slot 0 is the outer root, separate from contentLayout, which receives the mainLayout view.
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // The -1 initializer has already run once the super call returns, so this 1 is the value
      // requestRebind and hasPendingBindings see.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // batch finished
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
}
