/*
 * Data-binding class for the change-password screen that only holds view references. The public
 * constructor has ViewDataBinding.mapBindings collect the layout's views into a 10-slot array. The
 * private constructor casts slots 1 to 9 into the final fields. executeBindings is empty and
 * hasPendingBindings returns false, so a rebind request changes nothing on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.valvobex.valvobex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_change_password, no variables. passwordInput is the current password,
 * passwordEdit the new one and confirmPasswordInput its confirmation.
 */
public class ActivityChangePasswordBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ProgressBar progressBar;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordEdit;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputEditText confirmPasswordInput;
    public final MaterialButton saveButton;

    public ActivityChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots means one more than the highest slot read, 9. With a null id map, only the
        // views tagged in the layout get slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null));
    }

    private ActivityChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, and this binding observes none.
        super(bindingComponent, root, 0);
        this.backButton = (ImageButton) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.currentPasswordLayout = (TextInputLayout) bindings[3];
        this.passwordInput = (TextInputEditText) bindings[4];
        this.passwordLayout = (TextInputLayout) bindings[5];
        this.passwordEdit = (TextInputEditText) bindings[6];
        this.confirmPasswordLayout = (TextInputLayout) bindings[7];
        this.confirmPasswordInput = (TextInputEditText) bindings[8];
        this.saveButton = (MaterialButton) bindings[9];
        // Stores this binding on the root view under R.id.dataBinding, where data binding finds
        // the binding for an existing view.
        root.setTag(R.id.dataBinding, this);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params from the XML are not applied until
        // it is added to a parent.
        return new ActivityChangePasswordBinding(null, inflater.inflate(R.layout.activity_change_password, null, false));
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
