/*
 * Holds four view references fixed at construction; the content view is typed only as View, so a
 * caller needing a layout's own methods must cast it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the interests screen: the category grid, its content, the progress bar and the
 * submit button.
 */
public final class CategoriesBinding {
    /**
     * No null checks are made; each field keeps whatever the constructor received.
     */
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
