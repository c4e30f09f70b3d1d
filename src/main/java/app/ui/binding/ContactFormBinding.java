/*
 * Holds direct references to the views of a contact form so callers can reach them without looking
 * them up by id. The constructor takes 35 views in a fixed order and keeps 15 of them in final
 * fields. The other 20 (cards, plain text views, inner layouts, the scroll view and images) are
 * accepted but not stored, so they cannot be reached through this object. Every field is set once
 * in the constructor and never reassigned.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the contact form layout.
 */
public final class ContactFormBinding {
    /**
     * Top-level layout, taken from the first constructor argument.
     */
    public final ConstraintLayout root;
    public final MaterialButton submitButton;
    /**
     * One of two ProgressBar fields; this one comes from the third argument and secondaryProgress
     * from the 32nd, so only argument position tells them apart.
     */
    public final ProgressBar progress;
    public final ImageButton closeButton;
    /**
     * The three input fields are taken from arguments 14 to 16 in name, email, phone order; they
     * share one type, so the compiler would not catch a swapped call.
     */
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final AppCompatTextView errorText;
    /**
     * Dropdown text field for the country; its wrapping TextInputLayout is kept separately in
     * countryLayout.
     */
    public final MaterialAutoCompleteTextView countrySpinner;
    public final TextInputLayout countryLayout;
    public final ImageButton clearButton;
    public final ProgressBar secondaryProgress;
    /**
     * The last three arguments, again in name, email, phone order; being the same type, they are
     * matched only by position.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;

    /**
     * Arguments must come in exactly this order, because many neighbours share a type and a
     * misplaced view would still compile.
     */
    public ContactFormBinding(ConstraintLayout root,
                               MaterialButton submitButton,
                               ProgressBar progress,
                               ImageButton closeButton,
                               CardView imageView,

                               CardView cardView,
                               AppCompatTextView textView,
                               AppCompatTextView supportEmailText,
                               AppCompatTextView textView2,
                               AppCompatTextView textView3,
                               AppCompatTextView textView4,
                               AppCompatTextView supportPhoneText,

                               ConstraintLayout constraintLayout,
                               TextInputEditText nameInput,
                               TextInputEditText emailInput,
                               TextInputEditText phoneInput,
                               AppCompatTextView textView5,
                               AppCompatTextView textView6,
                               AppCompatTextView textView7,
                               AppCompatTextView errorText,
                               MaterialTextView titleText,
                               MaterialAutoCompleteTextView countrySpinner,
                               ConstraintLayout constraintLayout2,
                               NestedScrollView scrollView,
                               TextInputLayout countryLayout,

                               ImageButton clearButton,
                               AppCompatTextView textView8,
                               AppCompatTextView textView9,
                               AppCompatTextView textView10,
                               AppCompatImageView imageView2,
                               AppCompatImageView imageView3,
                               ProgressBar secondaryProgress,
                               TextInputLayout nameLayout,
                               TextInputLayout emailLayout,
                               TextInputLayout phoneLayout

    ) {
        // Each stored field is assigned from the parameter of the same name, with no null check,
        // so a null argument simply leaves that field null.
        this.root = root;
        this.submitButton = submitButton;
        this.progress = progress;
        this.closeButton = closeButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
        this.countrySpinner = countrySpinner;
        this.countryLayout = countryLayout;
        this.clearButton = clearButton;
        this.secondaryProgress = secondaryProgress;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
    }
 }
