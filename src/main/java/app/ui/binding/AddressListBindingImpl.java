/*
 * Maps the list layout into a 10-slot array through VIEW_IDS and mapBindings, then passes the
 * recycler, buttons, texts, progress bar and refresh layout to the parent constructor by position.
 * No expressions are bound, so dirtyFlags only records that the first pass is still pending: the
 * constructor sets it, executeBindings clears it and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;

/**
 * Binding for the favourites list; it binds no expressions, so it only tracks the initial dirty
 * bit.
 */
public class AddressListBindingImpl extends AddressListBinding {
  /**
   * Shared by all instances and filled once by the static block, before any constructor can read
   * it.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    // Indices 1–9 must stay below the array size 10; index 0 is the FrameLayout root, which has no
    // id entry.
    VIEW_IDS.put(R.id.constraintLayout, 1);
    VIEW_IDS.put(R.id.back_menu, 2);
    VIEW_IDS.put(R.id.fragment_title, 3);
    VIEW_IDS.put(R.id.options_menu_home, 4);
    VIEW_IDS.put(R.id.swipeRefreshLayout, 5);
    VIEW_IDS.put(R.id.address_recycler, 6);
    VIEW_IDS.put(R.id.progress, 7);
    VIEW_IDS.put(R.id.fab, 8);
    VIEW_IDS.put(R.id.empty_list_value_favoris, 9);
  }

  public AddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, VIEW_IDS));
  }

  private AddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched to the parent's parameters by position only, e.g. slot 6
    // (address_recycler) is the first view passed; a same-typed swap such as slots 2 and 8
    // compiles but binds the wrong button.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.ImageButton) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[9], (android.widget.ImageButton) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[3], (android.widget.ImageButton) bindings[4], (android.widget.ProgressBar) bindings[7], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Makes g() report pending work until the first d() runs.
      dirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
