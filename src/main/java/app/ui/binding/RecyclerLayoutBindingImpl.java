/*
 * Maps the views of a list screen into the fields of RecyclerLayoutBinding: toolbar buttons, a
 * title, a refreshable RecyclerView, a load-more progress bar, and the ImageViews
 * empty_list_value_favoris and problem_connexion. The constructor fills eleven slots, passes ten
 * of them to the base class in its parameter order, keeps the FrameLayout in slot 0 and schedules
 * one pass. Nothing is bound, so executeBindings() only clears the flag the constructor set, after
 * which hasPendingBindings() returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.google.android.material.textview.MaterialTextView;

public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {
  /**
   * Ids map to the slots cast in the constructor; slot 0 has no entry here and is read as
   * rootLayout.
   */
  public static final SparseIntArray idViewMap;

  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.constraintLayout, 1);
    idViewMap.put(R.id.back_menu, 2);
    idViewMap.put(R.id.fragment_title, 3);
    idViewMap.put(R.id.options_menu_home, 4);
    idViewMap.put(R.id.swipeRefreshLayout, 5);
    idViewMap.put(R.id.historic_recycler, 6);
    idViewMap.put(R.id.loadmore_progress, 7);
    idViewMap.put(R.id.fab, 8);
    idViewMap.put(R.id.empty_list_value_favoris, 9);
    idViewMap.put(R.id.problem_connexion, 10);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * -1L has all 64 bits set. The constructor narrows it to 1 before requestRebind(), so hasPendingBindings()
   * reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public RecyclerLayoutBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // 11 is slot 0 plus the ten mapped slots, one above the highest index read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, idViewMap));
  }

  private RecyclerLayoutBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // Slots are passed in RecyclerLayoutBinding order, so fabButton holds back_menu,
    // historicButton holds fab and backButton holds options_menu_home.
    super(bindingComponent, root, 0,
        (ImageButton) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[9], (ImageButton) bindings[8], (MaterialTextView) bindings[3], (RecyclerView) bindings[6], (ProgressBar) bindings[7], (ImageButton) bindings[4], (ImageView) bindings[10], (SwipeRefreshLayout) bindings[5]
        );
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings() true, so the scheduled pass runs once and
      // clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Clears every dirty bit under the same lock hasPendingBindings() reads, because a Java long write is not
   * guaranteed atomic without it.
   */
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
