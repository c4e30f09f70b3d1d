/*
 * Groups the forgot-password screen's views so the screen code can reach them through one object.
 * It neither inflates nor binds anything, and the constructor sets every field once.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder of view references with no dirty tracking. Any change to text or visibility is made
 * by whoever holds it.
 */
public final class ActivityForgotPasswordBinding {

    public final ImageButton backButton;

    public final MaterialButton submitButton;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText emailEdit;

    public final ImageButton clearButton;

    public final ProgressBar loader;

    public final TextInputLayout emailLayout;

    /**
     * Ten views come in and seven are kept. formContainer, btnText and btnIcon are dropped after
     * the call.
     */
    public ActivityForgotPasswordBinding(ConstraintLayout rootLayout, ImageButton backButton,
            MaterialButton submitButton, ConstraintLayout formContainer,
            TextInputEditText inputField, MaterialTextView btnText,
            ImageView btnIcon, ImageButton clearButton,
            ProgressBar loadingBar, TextInputLayout inputLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.submitButton = submitButton;
        // The field names differ from the parameter names: emailEdit holds inputField, loader
        // holds loadingBar and emailLayout holds inputLayout.
        this.emailEdit = inputField;
        this.clearButton = clearButton;
        this.loader = loadingBar;
        this.emailLayout = inputLayout;
    }

}
