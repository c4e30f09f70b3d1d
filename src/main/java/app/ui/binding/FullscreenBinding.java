package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Porte-vues de l'écran de démarrage : le logo animé.
 */
public final class FullscreenBinding {
  @NonNull
  public final ImageView logo;

  public FullscreenBinding(@NonNull final ImageView logo) {
    this.logo = logo;
  }
}
