/*
 * Declares the data-binding shape of the oui_cash_program screen: header buttons, a summary card,
 * three cash totals, a recycler, a problem icon and a progress bar. The constructor accepts every
 * view of the layout in a fixed order and keeps ten of them in final fields. Subclasses such as
 * OuiCashBinding fill the arguments from the bound view array. The static inflate builds the
 * layout and returns the binding that DataBindingUtil creates for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.valvobex.valvobex.R;

public abstract class OffersListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageButton backMenu;

  public final CardView summaryCard;

  public final RecyclerView fidRecycler;

  public final ConstraintLayout mainLayout;

  public final ImageButton optionsMenu;

  public final AppCompatTextView cashTotal1;

  public final AppCompatTextView cashTotal2;

  public final AppCompatTextView cashTotal3;

  public final ImageView problemIcon;

  public final ProgressBar progress;

  static {
    // Zero means no observable local fields are tracked.
    LOCAL_FIELD_COUNT = 0;
  }

  public OffersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backMenu, CardView summaryCard, AppCompatTextView cash1Lbl,
      AppCompatTextView cash2Lbl, AppCompatTextView cash3Lbl, AppCompatTextView equal1Lbl,
      AppCompatTextView equal2Lbl, AppCompatTextView equal3Lbl, ConstraintLayout constraintLayout,
      AppCompatTextView oui1, AppCompatTextView oui2, AppCompatTextView oui3,
      RecyclerView fidRecycler, MaterialTextView fragmentTitle, ConstraintLayout mainLayout,
      ImageButton optionsMenu, AppCompatTextView cashTotal1, AppCompatTextView cashTotal2,
      AppCompatTextView cashTotal3, ImageView problemIcon, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backMenu = backMenu;
    this.summaryCard = summaryCard;
    this.fidRecycler = fidRecycler;
    this.mainLayout = mainLayout;
    this.optionsMenu = optionsMenu;
    this.cashTotal1 = cashTotal1;
    this.cashTotal2 = cashTotal2;
    this.cashTotal3 = cashTotal3;
    this.problemIcon = problemIcon;
    this.progress = progress;
  }

  /** Inflates and binds oui_cash_program, as the generated class does. */
  public static OffersListBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent set to false, the returned root is attached to no view
    // and gets no parent layout params, so the caller must add binding.getRoot() itself. The cast
    // to OffersListBinding is inferred from the return type.
    return DataBindingUtil.inflate(inflater, R.layout.oui_cash_program, null, false);
  }
}
