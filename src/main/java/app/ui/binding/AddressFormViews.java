/*
 * Holds direct references to the views of an address form screen, so callers can reach them
 * without looking each one up by id. The constructor takes the views in layout order and keeps
 * seven of them in final fields, which are set once and never change.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class AddressFormViews {
  public final ConstraintLayout rootLayout;

  public final RecyclerView addressRecycler;

  public final MaterialButton confirmButton;

  public final ProgressBar progress;

  public final ImageView emptyIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Stores each argument as given, without null checks, so a null view becomes a null field.
   */
  public AddressFormViews(ConstraintLayout rootLayout, TextView emptyListText,
      RecyclerView addressRecycler, MaterialButton confirmButton,
      ConstraintLayout constraintLayout, ProgressBar progress,
      ImageView emptyIcon, TextView titleText, TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.addressRecycler = addressRecycler;
    this.confirmButton = confirmButton;
    this.progress = progress;
    this.emptyIcon = emptyIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
