package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Vues de l'écran des centres d'intérêt : la grille des catégories, son contenu, la barre de
 * chargement et le bouton de validation.
 */
public final class CategoriesBinding {
    public final View contentLayout;
    public final RecyclerView categoriesRecycler;
    public final ProgressBar loadingBar;
    public final MaterialButton validateButton;

    public CategoriesBinding(View contentLayout, RecyclerView categoriesRecycler, ProgressBar loadingBar,
                             MaterialButton validateButton) {
        this.contentLayout = contentLayout;
        this.categoriesRecycler = categoriesRecycler;
        this.loadingBar = loadingBar;
        this.validateButton = validateButton;
    }
}
