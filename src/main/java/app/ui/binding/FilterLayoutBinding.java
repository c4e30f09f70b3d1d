package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valvobex.valvobex.R;

/**
 * Base for the filter screen. It declares no bindable variables, so the subclass only looks up
 * views.
 */
public abstract class FilterLayoutBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final MaterialButton applyButton;

    public final ConstraintLayout categoriesLayout;

    public final AppCompatTextView countLabel;

    public final MaterialAutoCompleteTextView govSpinner;

    /** The distance row under the GPS switch (gps_km_value), shown while GPS is on. */
    public final ConstraintLayout gpsLayout;

    public final SwitchMaterial gpsSwitch;

    public final MaterialTextView kmText;

    public final LinearLayout addressLayout;

    public final ImageButton optionsButton;

    public final RecyclerView categoriesRecycler;

    public final Slider distanceSlider;

    public final MaterialAutoCompleteTextView cityDropdown;

    /** The "choose a region" prompt, hidden once a region is restored. */
    public final View govHint;

    /**
     * Views are stored by argument position, so this order must match the casts in
     * FilterLayoutBindingImpl. For example, countLabel comes from the seventh view argument
     * (appCompatTextView), not from appCompatTextView3 in fourth place.
     */
    public FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, MaterialButton materialButton1, CardView cardView, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, MaterialTextView materialTextView5, TextInputLayout materialTextView4, MaterialAutoCompleteTextView autoCompleteTextView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout1, SwitchMaterial switchMaterial, MaterialTextView materialTextView, ConstraintLayout constraintLayout4, LinearLayout constraintLayout5, AppCompatTextView textView, ImageButton imageButton2, RecyclerView recyclerView, Slider slider, TextInputLayout autoCompleteTextView2, MaterialAutoCompleteTextView autoCompleteTextView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = imageButton;
        this.applyButton = materialButton1;
        this.categoriesLayout = constraintLayout3;
        this.countLabel = appCompatTextView;
        this.govSpinner = autoCompleteTextView;
        this.gpsLayout = constraintLayout2;
        this.gpsSwitch = switchMaterial;
        this.kmText = materialTextView;
        // addressLayout is typed LinearLayout even though its argument is named constraintLayout5.
        // The cast in FilterLayoutBindingImpl must therefore stay LinearLayout.
        this.addressLayout = constraintLayout5;
        this.optionsButton = imageButton2;
        this.categoriesRecycler = recyclerView;
        this.distanceSlider = slider;
        this.cityDropdown = autoCompleteTextView1;
        this.govHint = _root.findViewById(R.id.gov_hint);
    }

}
