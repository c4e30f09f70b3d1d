/*
 * Holds references to the views of a sign-up form. The first constructor keeps the root, the back
 * and submit buttons, the first name, last name and email inputs with their layouts, and the
 * progress bar in final fields. The second constructor adds phone, password, confirmation, gender
 * radio buttons and a terms checkbox: it delegates to the first and then sets the non-final extra
 * fields. These extra fields stay null when only the first constructor is used.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class RegistrationFormViews {
  public final ConstraintLayout rootLayout;

  public final ImageButton backButton;

  public final MaterialButton submitButton;

  public final TextInputEditText firstName;

  public final TextInputEditText lastName;

  public final TextInputEditText emailInput;

  public final ProgressBar progressBar;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout emailLayout;

  public RegistrationFormViews(ConstraintLayout rootLayout, ImageButton backButton,
      MaterialButton submitButton, ConstraintLayout headerLayout,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputEditText emailInput, MaterialTextView headerTitle,
      ImageView logoImage, ImageButton closeButton,
      ProgressBar progressBar, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, TextInputLayout emailLayout) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.submitButton = submitButton;
    // firstName and lastName take firstNameInput and lastNameInput, so the field and parameter
    // names differ.
    this.firstName = firstNameInput;
    this.lastName = lastNameInput;
    this.emailInput = emailInput;
    this.progressBar = progressBar;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
  }

  /** Views of the sign-up screen beyond last name, first name and email. */
  public TextInputEditText phone;

  /**
   * Each extra field is public and non-final, so callers may reassign it after construction.
   */
  public TextInputLayout phoneLayout;

  public TextInputEditText password;

  public TextInputLayout passwordLayout;

  public TextInputEditText confirmPassword;

  public TextInputLayout confirmPasswordLayout;

  public RadioButton maleRadio;

  public RadioButton femaleRadio;

  public CheckBox cguCheckBox;

  /** The whole form of the sign-up screen (without header or close button). */
  public RegistrationFormViews(ConstraintLayout rootLayout, ImageButton backButton,
      MaterialButton submitButton, TextInputEditText firstName, TextInputEditText lastName,
      TextInputEditText emailInput, ProgressBar progressBar, TextInputLayout firstNameLayout,
      TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextInputEditText phone,
      TextInputLayout phoneLayout, TextInputEditText password, TextInputLayout passwordLayout,
      TextInputEditText confirmPassword, TextInputLayout confirmPasswordLayout,
      RadioButton maleRadio, RadioButton femaleRadio, CheckBox cguCheckBox) {
    // Passes null for headerLayout, headerTitle, logoImage and closeButton; the first constructor
    // stores none of them, so no field ends up null from these arguments.
    this(rootLayout, backButton, submitButton, null, firstName, lastName, emailInput, null, null,
        null, progressBar, firstNameLayout, lastNameLayout, emailLayout);
    // These assignments must follow the this(...) call, which Java requires to come first; they
    // replace the null that each extra field held until now.
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.cguCheckBox = cguCheckBox;
  }
}
