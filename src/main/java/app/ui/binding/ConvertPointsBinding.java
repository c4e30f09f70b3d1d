/*
 * Looks up the bank transfer form's views once and keeps them in final fields. The static
 * idViewMap gives each view id a slot, mapBindings fills a 19-slot array from the inflated tree,
 * and the constructor casts each slot into its field. No expressions are bound, so executeBindings
 * does nothing and hasPendingBindings always returns false.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvobex.valvobex.R;

/**
 * Views of activity_convert_points (ConvertPoints): the bank transfer form; no bound
 * expression.
 */
public class ConvertPointsBinding extends ViewDataBinding {
  /**
   * Slots 1 to 18 are assigned here, which with slot 0 gives the size 19 passed to mapBindings; a
   * new view needs both a new slot and a larger size.
   */
  public static final SparseIntArray idViewMap;

  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.options_menu_home, 1);
    idViewMap.put(R.id.price_text, 2);
    idViewMap.put(R.id.name_layout, 3);
    idViewMap.put(R.id.name_input, 4);
    idViewMap.put(R.id.first_name_layout, 5);
    idViewMap.put(R.id.first_name_input, 6);
    idViewMap.put(R.id.phone_layout, 7);
    idViewMap.put(R.id.phone_input, 8);
    idViewMap.put(R.id.bank_name_layout, 9);
    idViewMap.put(R.id.bank_name_input, 10);
    idViewMap.put(R.id.bank_address_layout, 11);
    idViewMap.put(R.id.bank_address_input, 12);
    idViewMap.put(R.id.email_layout, 13);
    idViewMap.put(R.id.email_input, 14);
    idViewMap.put(R.id.rib_layout, 15);
    idViewMap.put(R.id.rib_input, 16);
    idViewMap.put(R.id.progress_bar, 17);
    idViewMap.put(R.id.convert_button, 18);
  }

  public final ImageButton optionsMenu;
  public final AppCompatTextView priceText;
  public final TextInputLayout nameLayout;
  public final TextInputEditText nameInput;
  public final TextInputLayout firstNameLayout;
  public final TextInputEditText firstNameInput;
  public final TextInputLayout phoneLayout;
  public final TextInputEditText phoneInput;
  public final TextInputLayout bankNameLayout;
  public final TextInputEditText bankNameInput;
  public final TextInputLayout bankAddressLayout;
  public final TextInputEditText bankAddressInput;
  public final TextInputLayout emailLayout;
  public final TextInputEditText emailInput;
  public final TextInputLayout ribLayout;
  public final TextInputEditText ribInput;
  public final ProgressBar progressBar;
  public final MaterialButton convertButton;

  public ConvertPointsBinding(View root) {
    // Java requires the parent call first, so the views are mapped after it, with a null binding
    // component and no observed fields.
    super(null, root, 0);
    // Each cast below relies on the view with that id having that type in activity_convert_points;
    // a mismatch throws ClassCastException here. Layouts and inputs sit in adjacent slots, e.g.
    // name_layout at 3 and name_input at 4.
    Object[] bindings = mapBindings(null, root, 19, idViewMap);
    this.optionsMenu = (ImageButton) bindings[1];
    this.priceText = (AppCompatTextView) bindings[2];
    this.nameLayout = (TextInputLayout) bindings[3];
    this.nameInput = (TextInputEditText) bindings[4];
    this.firstNameLayout = (TextInputLayout) bindings[5];
    this.firstNameInput = (TextInputEditText) bindings[6];
    this.phoneLayout = (TextInputLayout) bindings[7];
    this.phoneInput = (TextInputEditText) bindings[8];
    this.bankNameLayout = (TextInputLayout) bindings[9];
    this.bankNameInput = (TextInputEditText) bindings[10];
    this.bankAddressLayout = (TextInputLayout) bindings[11];
    this.bankAddressInput = (TextInputEditText) bindings[12];
    this.emailLayout = (TextInputLayout) bindings[13];
    this.emailInput = (TextInputEditText) bindings[14];
    this.ribLayout = (TextInputLayout) bindings[15];
    this.ribInput = (TextInputEditText) bindings[16];
    this.progressBar = (ProgressBar) bindings[17];
    this.convertButton = (MaterialButton) bindings[18];
    // The tag lets DataBindingUtil.getBinding find this instance from the root view.
    root.setTag(R.id.dataBinding, this);
  }

  public static ConvertPointsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes, for
    // example through getRoot().
    return new ConvertPointsBinding(inflater.inflate(R.layout.activity_convert_points, null, false));
  }

  @Override
  public void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
