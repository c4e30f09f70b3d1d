/*
 * Holds references to the views of a settings or action menu: a primary button, close, edit, share
 * and delete image buttons, and cancel and confirm buttons. The constructor puts eight of its
 * twelve arguments into final fields.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsMenuViews {
  public final ConstraintLayout rootLayout;

  public final MaterialButton primaryButton;

  public final ImageButton closeButton;

  public final ImageButton editButton;

  public final ImageButton shareButton;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final ImageButton deleteButton;

  public SettingsMenuViews(ConstraintLayout rootLayout, MaterialButton button,
      ImageButton closeButton, TextView titleText,
      TextView subtitleText, ConstraintLayout constraintLayout,
      ImageButton editButton, MaterialTextView headerTitle,
      ImageButton shareButton, MaterialButton cancelButton,
      MaterialButton confirmButton, ImageButton deleteButton) {
    this.rootLayout = rootLayout;
    // The parameter named button becomes primaryButton; every other stored field keeps its
    // parameter's name.
    this.primaryButton = button;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.shareButton = shareButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
  }
}
