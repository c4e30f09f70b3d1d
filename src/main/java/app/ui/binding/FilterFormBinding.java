/*
 * Holds direct references to the views of a personal-details form with name, address, city, zip
 * and phone inputs, gender radio buttons, a terms checkbox and an avatar image. The constructor
 * takes 28 views in a fixed order and keeps 21 in final fields. The header, footer and body
 * layouts, title, label, scroll view and radio group are taken but not stored. Every field is set
 * once and never reassigned.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for a form layout.
 */
public final class FilterFormBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final CheckBox termsCheck;
    public final MaterialButton saveButton;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    /**
     * Only the two radio buttons are kept, not their RadioGroup, so the chosen gender has to be
     * read from maleRadio and femaleRadio one at a time.
     */
    public final RadioButton maleRadio;
    public final TextInputEditText zipInput;
    public final TextInputEditText phoneInput;
    public final RadioButton femaleRadio;
    public final ImageButton editButton;
    /**
     * Stored from the profileImage argument under a different name.
     */
    public final ShapeableImageView avatarImage;
    /**
     * Stored from the imageLoader argument under a different name.
     */
    public final ProgressBar loadingBar;
    /**
     * The six layouts are the last six arguments, in first name, last name, address, city, zip,
     * phone order; since they share one type, only position tells them apart.
     */
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout zipLayout;
    public final TextInputLayout phoneLayout;

    /**
     * Arguments must come in this exact order, because runs of same-typed parameters would accept
     * swapped views without a compile error.
     */
    public FilterFormBinding(ConstraintLayout root,
                              ImageButton backButton,
                              CheckBox termsCheck,
                              ConstraintLayout headerLayout,
                              MaterialButton saveButton,
                              TextInputEditText firstNameInput,
                              TextInputEditText lastNameInput,
                              TextInputEditText addressInput,
                              TextInputEditText cityInput,
                              RadioButton maleRadio,
                              TextInputEditText zipInput,
                              MaterialTextView titleText,
                              ConstraintLayout footerLayout,
                              TextView labelText,
                              TextInputEditText phoneInput,
                              RadioButton femaleRadio,
                              ConstraintLayout bodyLayout,
                              NestedScrollView scrollview,
                              ImageButton editButton,
                              ShapeableImageView profileImage,
                              ProgressBar imageLoader,
                              RadioGroup genderRadio,
                              TextInputLayout firstNameLayout,
                              TextInputLayout lastNameLayout,
                              TextInputLayout addressLayout,
                              TextInputLayout cityLayout,
                              TextInputLayout zipLayout,
                              TextInputLayout phoneLayout) {
        // Fields are assigned straight from the parameters without null checks; profileImage and
        // imageLoader are the only parameters whose names differ from their fields.
        this.root = root;
        this.backButton = backButton;
        this.termsCheck = termsCheck;
        this.saveButton = saveButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.maleRadio = maleRadio;
        this.zipInput = zipInput;
        this.phoneInput = phoneInput;
        this.femaleRadio = femaleRadio;
        this.editButton = editButton;
        this.avatarImage = profileImage;
        this.loadingBar = imageLoader;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.phoneLayout = phoneLayout;
    }
 }
