package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are final and set once in the constructor; the holder has no behavior of its own.
 */
public final class FormViewHolder {

    public final ConstraintLayout root;

    public final ImageButton backButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText thirdInput;

    public final ProgressBar progressBar;

    public final MaterialButton submitButton;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout cityLayout;

    public final TextInputEditText notesInput;

    /**
     * Arguments are positional, and several share TextInputEditText, TextInputLayout or
     * ConstraintLayout. A swapped pair compiles but binds the wrong view.
     */
    public FormViewHolder(ConstraintLayout root, ImageButton backButton,
            ConstraintLayout failedRoot, TextInputEditText nameInput, TextInputEditText addressInput,
            TextInputEditText thirdInput, MaterialTextView messageText, ImageView iconView,
            NestedScrollView formLayout, ProgressBar progressBar, MaterialButton submitButton,
            TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout,
            TextInputLayout cityLayout, TextInputEditText notesInput) {

        this.root = root;
        this.backButton = backButton;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.thirdInput = thirdInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.notesInput = notesInput;
    }
}
