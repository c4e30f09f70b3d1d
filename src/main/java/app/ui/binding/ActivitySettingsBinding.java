/*
 * Maps the settings layout once and keeps four of its views in final fields. No expressions are
 * bound, so executeBindings does nothing and the binding never has pending work.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_settings, no variables: the views tagged binding_1 to binding_4.
 */
public class ActivitySettingsBinding extends ViewDataBinding {

    public final ImageButton menuButton;
    public final RadioGroup settingsGroup;
    public final MaterialButton changePasswordButton;
    public final MaterialButton saveButton;

    public ActivitySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers indexes 0 to 4; with no id map, only tagged views fill slots,
        // and the casts below throw if a tagged view has another type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }

    private ActivitySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.menuButton = (ImageButton) bindings[1];
        this.settingsGroup = (RadioGroup) bindings[2];
        this.changePasswordButton = (MaterialButton) bindings[3];
        this.saveButton = (MaterialButton) bindings[4];
        // Tagging the root under dataBinding lets DataBindingUtil.getBinding return this instance
        // from the view.
        root.setTag(R.id.dataBinding, this);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingsBinding(null, inflater.inflate(R.layout.activity_settings, null, false));
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
