/*
 * Keeps references to the partner form's views, including the name, partner, phone and address
 * inputs with their layouts, a back button, a progress bar and a send button. The constructor
 * receives the views by position and copies them into public final fields that callers read
 * directly.
 */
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
public final class ActivityPartnerBinding {

    /**
     * No null checks are made and the fields are final, so a null argument leaves its field null
     * for the holder's whole life.
     */
    public final ConstraintLayout root;

    public final ImageButton backButton;

    /**
     * Each input field has a layout field with the same prefix, e.g. addressInput and
     * addressLayout, both taken from the constructor.
     */
    public final TextInputEditText addressInput;

    public final TextInputEditText partnerInput;

    public final TextInputEditText phoneInput;

    public final ProgressBar progressBar;

    public final MaterialButton sendButton;

    public final TextInputLayout addressLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout partnerLayout;

    public final TextInputLayout nameLayout;

    public final TextInputEditText nameInput;

    /**
     * Arguments are positional, and several share TextInputEditText, TextInputLayout or
     * ConstraintLayout. A swapped pair compiles but binds the wrong view.
     */
    public ActivityPartnerBinding(ConstraintLayout root, ImageButton backButton,
            ConstraintLayout failedRoot, TextInputEditText addressInput, TextInputEditText partnerInput,
            TextInputEditText phoneInput, MaterialTextView messageText, ImageView iconView,
            NestedScrollView formLayout, ProgressBar progressBar, MaterialButton submitButton,
            TextInputLayout addressLayout, TextInputLayout phoneLayout, TextInputLayout partnerLayout,
            TextInputLayout nameLayout, TextInputEditText nameInput) {

        this.root = root;
        this.backButton = backButton;
        this.addressInput = addressInput;
        this.partnerInput = partnerInput;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        // The field is named sendButton but is filled from the submitButton parameter; code
        // reading the holder must use sendButton.
        this.sendButton = submitButton;
        this.addressLayout = addressLayout;
        this.phoneLayout = phoneLayout;
        this.partnerLayout = partnerLayout;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
    }
}
