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
 * Holder for the registration form. headerLayout, headerTitle, logoImage and closeButton are
 * accepted by the constructor but not stored.
 */
public final class RegistrationFormViews {
  public final ConstraintLayout rootLayout;

  public final ImageButton backButton;

  public final MaterialButton submitButton;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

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
    // Each input is stored alongside its TextInputLayout, so errors and hints can be set on the
    // layout that wraps it.
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.progressBar = progressBar;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
  }
}
