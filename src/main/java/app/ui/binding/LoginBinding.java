/*
 * Holds direct references to the login screen's widgets. The constructor receives each view and
 * stores it in a final field, with no binding logic or state. Email and password each have an edit
 * text plus its TextInputLayout wrapper, and each sign-in option is a separate button.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Unlike the ViewDataBinding classes in this package, it has no dirty flags or rebind step, and
 * its references cannot change after construction.
 */
public final class LoginBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton forgotButton;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton proxyLoginButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final MaterialButton googleButton;

  /**
   * Wraps emailInput; TextInputLayout draws the hint and error text on the wrapper, not on the
   * edit text.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final MaterialButton termsButton;

  @NonNull
  public final MaterialButton helpButton;

  /**
   * Fourteen views are passed but thirteen are kept, because the logo ImageView is not stored.
   * Seven parameters are MaterialButtons in a fixed order, so swapping two of them compiles
   * silently and wires the wrong button.
   */
  public LoginBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton forgotButton, @NonNull final MaterialButton registerButton,
      @NonNull final MaterialButton loginButton, @NonNull final MaterialButton proxyLoginButton,
      @NonNull final TextInputEditText emailInput,
      @NonNull final TextInputEditText passwordInput,
      @NonNull final LoginButton facebookLoginButton, @NonNull final ImageView logo,
      @NonNull final MaterialButton googleButton,
      @NonNull final TextInputLayout emailLayout,
      @NonNull final TextInputLayout passwordLayout, @NonNull final MaterialButton termsButton,
      @NonNull final MaterialButton helpButton) {
    this.rootView = rootView;
    this.forgotButton = forgotButton;
    this.registerButton = registerButton;
    this.loginButton = loginButton;
    this.proxyLoginButton = proxyLoginButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.facebookLoginButton = facebookLoginButton;
    this.googleButton = googleButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.termsButton = termsButton;
    this.helpButton = helpButton;
  }
}
