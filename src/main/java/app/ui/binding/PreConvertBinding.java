/*
 * Maps the two views of the points-conversion layout into fields once, at construction, with no
 * variables or bound expressions. inflate() inflates the layout without a parent and wraps it. The
 * constructor fills a three-slot array through mapBindings and reads slots 1 and 2, and
 * executeBindings() and hasPendingBindings() have nothing to do.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valvobex.valvobex.R;

/**
 * Views of activity_pre_convert (PreConvert): the number of points to convert and the submit
 * button; no bound expression.
 */
public class PreConvertBinding extends ViewDataBinding {
  public static final SparseIntArray idViewMap;

  static {
    idViewMap = new SparseIntArray();
    idViewMap.put(R.id.points_input, 1);
    idViewMap.put(R.id.validate_button, 2);
  }

  public final TextInputEditText pointsInput;
  public final MaterialButton validateButton;

  public PreConvertBinding(View root) {
    super(null, root, 0);
    // Size 3 holds slot 0 plus the two mapped ids; reading a slot at or above 3 would throw
    // ArrayIndexOutOfBoundsException.
    Object[] bindings = mapBindings(null, root, 3, idViewMap);
    this.pointsInput = (TextInputEditText) bindings[1];
    this.validateButton = (MaterialButton) bindings[2];
    root.setTag(R.id.dataBinding, this);
  }

  public static PreConvertBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent and attach set to false, so the caller must put
    // the binding's root into a view hierarchy itself.
    return new PreConvertBinding(inflater.inflate(R.layout.activity_pre_convert, null, false));
  }

  @Override
  public void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
