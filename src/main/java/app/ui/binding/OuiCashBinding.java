/*
 * Concrete binding for the oui_cash_program layout. VIEW_IDS maps each view id to a slot,
 * mapBindings walks the root and fills a 22-slot array from it, and the private constructor casts
 * the slots into OffersListBinding's constructor. A dirty-flag word, guarded by the instance lock,
 * tracks whether a rebind is pending. The constructor sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;

public class OuiCashBinding extends OffersListBinding {
  /**
   * Slot 0 is left for the root layout, so the ids take slots 1 to 21.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.constraintLayout, 1);
    VIEW_IDS.put(R.id.back_menu, 2);
    VIEW_IDS.put(R.id.fragment_title, 3);
    VIEW_IDS.put(R.id.options_menu_home, 4);
    VIEW_IDS.put(R.id.main_layout, 5);
    VIEW_IDS.put(R.id.card2, 6);
    VIEW_IDS.put(R.id.oui1, 7);
    VIEW_IDS.put(R.id.oui2, 8);
    VIEW_IDS.put(R.id.oui3, 9);
    VIEW_IDS.put(R.id.cash1_lbl, 10);
    VIEW_IDS.put(R.id.cash2_lbl, 11);
    VIEW_IDS.put(R.id.cash3_lbl, 12);
    VIEW_IDS.put(R.id.equal1_lbl, 13);
    VIEW_IDS.put(R.id.equal2_lbl, 14);
    VIEW_IDS.put(R.id.equal3_lbl, 15);
    VIEW_IDS.put(R.id.cash1, 16);
    VIEW_IDS.put(R.id.cash2, 17);
    VIEW_IDS.put(R.id.cash3, 18);
    VIEW_IDS.put(R.id.fid_recycler, 19);
    VIEW_IDS.put(R.id.progress, 20);
    VIEW_IDS.put(R.id.problem_connexion, 21);
  }

  public OuiCashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 22 is the array length, one more than the highest slot, 21.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, VIEW_IDS));
  }

  private OuiCashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type its super parameter expects; a view of another type in that
    // slot throws ClassCastException here.
    super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[2], (androidx.cardview.widget.CardView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[19], (com.google.android.material.textview.MaterialTextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.ImageButton) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.ImageView) bindings[21], (android.widget.ProgressBar) bindings[20]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
    // this instance later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // A nonzero value marks bindings as pending, so hasPendingBindings returns true until
      // executeBindings runs.
      dirtyFlags = 0x2L;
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
      // Clears every flag without touching any view, so hasPendingBindings returns false after
      // this runs.
      this.dirtyFlags = 0;
    }
  }
}
