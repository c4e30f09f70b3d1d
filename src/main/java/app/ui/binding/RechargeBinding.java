/*
 * Maps the fourteen views of the recharge layout into fields once, with no variables or bound
 * expressions. inflate() creates the layout without a parent and passes it to the constructor. The
 * constructor fills a fifteen-slot array through mapBindings and casts slot n to the view whose id
 * maps to n in idViewMap. executeBindings() and hasPendingBindings() have nothing to do.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.R;

/**
 * Views of activity_recharge (Recharge): operator, phone and its confirmation, amount; no bound
 * expression.
 */
public class RechargeBinding extends ViewDataBinding {
  /**
   * Each id maps to the slot that the constructor casts for that view. Changing a number here
   * without changing the matching cast would put the wrong view in a field or make the cast fail
   * with ClassCastException.
   */
  public static final SparseIntArray idViewMap;

  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.back_menu, 1);
    idViewMap.put(R.id.options_menu_home, 2);
    idViewMap.put(R.id.points_text, 3);
    idViewMap.put(R.id.operator_layout, 4);
    idViewMap.put(R.id.operator_dropdown, 5);
    idViewMap.put(R.id.operators_progress_bar, 6);
    idViewMap.put(R.id.phone_layout, 7);
    idViewMap.put(R.id.phone_input, 8);
    idViewMap.put(R.id.confirm_layout, 9);
    idViewMap.put(R.id.confirm_input, 10);
    idViewMap.put(R.id.amount_layout, 11);
    idViewMap.put(R.id.amount_input, 12);
    idViewMap.put(R.id.progress_bar, 13);
    idViewMap.put(R.id.submit_button, 14);
  }

  public final ImageButton backMenu;
  public final ImageButton optionsMenu;
  public final AppCompatTextView pointsText;
  public final TextInputLayout operatorLayout;
  public final MaterialAutoCompleteTextView operatorDropdown;
  public final ProgressBar operatorsProgressBar;
  public final TextInputLayout phoneLayout;
  public final TextInputEditText phoneInput;
  public final TextInputLayout confirmLayout;
  public final TextInputEditText confirmInput;
  public final TextInputLayout amountLayout;
  public final TextInputEditText amountInput;
  public final ProgressBar progressBar;
  public final MaterialButton submitButton;

  public RechargeBinding(View root) {
    super(null, root, 0);
    // Size 15 holds slots 0 to 14, and 14 is the highest slot read below.
    Object[] bindings = mapBindings(null, root, 15, idViewMap);
    this.backMenu = (ImageButton) bindings[1];
    this.optionsMenu = (ImageButton) bindings[2];
    this.pointsText = (AppCompatTextView) bindings[3];
    this.operatorLayout = (TextInputLayout) bindings[4];
    this.operatorDropdown = (MaterialAutoCompleteTextView) bindings[5];
    this.operatorsProgressBar = (ProgressBar) bindings[6];
    this.phoneLayout = (TextInputLayout) bindings[7];
    this.phoneInput = (TextInputEditText) bindings[8];
    this.confirmLayout = (TextInputLayout) bindings[9];
    this.confirmInput = (TextInputEditText) bindings[10];
    this.amountLayout = (TextInputLayout) bindings[11];
    this.amountInput = (TextInputEditText) bindings[12];
    this.progressBar = (ProgressBar) bindings[13];
    this.submitButton = (MaterialButton) bindings[14];
    root.setTag(R.id.dataBinding, this);
  }

  /**
   * The caller gets the binding and must attach its root view itself, because inflation is done
   * with no parent.
   */
  public static RechargeBinding inflate(LayoutInflater inflater) {
    return new RechargeBinding(inflater.inflate(R.layout.activity_recharge, null, false));
  }

  @Override
  public void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
