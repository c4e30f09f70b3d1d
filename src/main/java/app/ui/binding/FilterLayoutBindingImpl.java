/*
 * Holds the filter screen's 22 views, located by id into an array and handed to the base
 * constructor, with no bound variables. Construction sets one pending bit and requests a rebind.
 * executeBindings then clears the flags without writing any view, since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvobex.valvobex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with no variables. Its only dirty bit is the initial 0x1, and d() clears it without
 * touching any view.
 */
public class FilterLayoutBindingImpl extends FilterLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array. A slot number here must match the index
     * cast for that view in the private constructor, e.g. gov_spinner at 13 is cast to
     * MaterialAutoCompleteTextView.
     */
    public static final SparseIntArray viewIds;
    /**
     * Fully set until the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is taken by the root.
        viewIds.put(R.id.constraintLayout, 1);
        viewIds.put(R.id.back_menu, 2);
        viewIds.put(R.id.fragment_title, 3);
        viewIds.put(R.id.options_menu_home, 4);
        viewIds.put(R.id.lay2, 5);
        viewIds.put(R.id.categories_lay, 6);
        viewIds.put(R.id.categories_label, 7);
        viewIds.put(R.id.recycler_categories, 8);
        viewIds.put(R.id.offers_count, 9);
        viewIds.put(R.id.count_lbl, 10);
        viewIds.put(R.id.ll_address, 11);
        viewIds.put(R.id.gov_layout1, 12);
        viewIds.put(R.id.gov_spinner, 13);
        viewIds.put(R.id.ville_layout1, 14);
        viewIds.put(R.id.ville_spinner, 15);
        viewIds.put(R.id.card1, 16);
        viewIds.put(R.id.gps_lay, 17);
        viewIds.put(R.id.gps_switch, 18);
        // gps_km_value is cast to ConstraintLayout, not to a text view, at slot 19.
        viewIds.put(R.id.gps_km_value, 19);
        viewIds.put(R.id.slider, 20);
        viewIds.put(R.id.km_txt, 21);
        viewIds.put(R.id.btn_validate_filter, 22);
    }

    public FilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: indices 1–22 come from viewIds, plus slot 0, which the private constructor
        // casts to the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, viewIds));
    }

    private FilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: back_menu (2)
        // goes first and btn_validate_filter (22) second. Several types repeat, so a swapped pair
        // among them compiles and binds the wrong view: ConstraintLayout at slots 6, 1, 19, 17 and
        // 5, AppCompatTextView at 7, 10 and 9, TextInputLayout at 12 and 14, and
        // MaterialAutoCompleteTextView at 13 and 15.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (MaterialButton) bindings[22]
                , (CardView) bindings[16]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (MaterialTextView) bindings[3]
                , (TextInputLayout) bindings[12]
                , (MaterialAutoCompleteTextView) bindings[13]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[17]
                , (SwitchMaterial) bindings[18]
                , (MaterialTextView) bindings[21]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (ImageButton) bindings[4]
                , (RecyclerView) bindings[8]
                , (Slider) bindings[20]
                , (TextInputLayout) bindings[14]
                , (MaterialAutoCompleteTextView) bindings[15]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with one pending bit, so g() reports pending work until the first d() clears
            // it.
            mDirtyFlags = 0x1L;
        }
        // Schedules the first pass, which only clears the initial bit.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Only the flags change; with no variables there is nothing to copy into the views, so
        // each pass costs just the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns true while any dirty bit is set. The check uses the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
