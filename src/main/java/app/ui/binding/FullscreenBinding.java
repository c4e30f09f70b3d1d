/*
 * A plain immutable holder for one view, set once by its constructor, with no rebinding.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Views of the splash screen: the animated logo.
 */
public final class FullscreenBinding {
  @NonNull
  public final ImageView logo;

  public FullscreenBinding(@NonNull final ImageView logo) {
    this.logo = logo;
  }
}
