/*
 * Binds the coupons list screen's views to a ListScreenBinding. A static id-to-slot table tells
 * ViewDataBinding.mapBindings where to put each view found under the root, and the private
 * constructor casts those slots into the parent's constructor. With no bound variables, dirtyFlags
 * only records whether the single initial pass has run: the constructor sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.google.android.material.button.MaterialButton;

public class CouponsBinding extends ListScreenBinding {
  /**
   * Slot 0 holds the root layout, and ids 1 to 7 map to the indices read back in the private
   * constructor, so a new view needs both an entry here and a matching cast there.
   */
  public static final SparseIntArray idViewMap;

  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.loadmore_progress, 1);
    idViewMap.put(R.id.swipeRefreshLayout, 2);
    idViewMap.put(R.id.coupons_recyv, 3);
    idViewMap.put(R.id.fab, 4);
    idViewMap.put(R.id.historic_btn, 5);
    idViewMap.put(R.id.empty_list_value_favoris, 6);
    idViewMap.put(R.id.problem_connexion, 7);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  public CouponsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Eight slots: the highest index in idViewMap is 7, plus slot 0 for the root. A view whose id
    // is absent from the layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, idViewMap));
  }

  private CouponsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // Slots are read in the parent's parameter order, not id order. Each cast throws
    // ClassCastException if the layout uses another widget type for that id.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[3], (ImageView) bindings[6], (ImageButton) bindings[4], (MaterialButton) bindings[5], (ProgressBar) bindings[1], (ImageView) bindings[7], (SwipeRefreshLayout) bindings[2]
        );
    this.rootLayout = (FrameLayout)bindings[0];
    // Clears the plain tag on the root layout. The binding is attached under the separate
    // R.id.dataBinding key on the next line, so lookups from the view find this object.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the -1 field default so one pass is pending when requestRebind schedules it.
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
