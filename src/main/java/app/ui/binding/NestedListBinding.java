/*
 * Plain holder for the views of fragment_home, built by inflate without data binding: each view is
 * looked up once by id and stored in a final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.utility.NestedScrollableHost;

public final class NestedListBinding {

    public final ImageView headerImage;

    public final ImageButton menuButton;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final RecyclerView itemsRecycler;

    public final ImageView emptyIcon;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView nestedRecycler;


    /**
     * The NestedScrollableHost argument is accepted but not stored. Fields are assigned by
     * position: the first ImageView becomes headerImage and the second emptyIcon, and the first
     * RecyclerView becomes itemsRecycler and the second nestedRecycler.
     */
    public NestedListBinding(ConstraintLayout rootLayout, ImageView imageView,
            ImageButton menuButton, ProgressBar progressBar,
            NestedScrollableHost nestedScrollableHost,
            RecyclerView recyclerView, ImageView imageView2,
            SwipeRefreshLayout swipeRefreshLayout,
            RecyclerView recyclerView2) {
        this.rootLayout = rootLayout;
        this.headerImage = imageView;
        this.menuButton = menuButton;
        this.progressBar = progressBar;
        this.itemsRecycler = recyclerView;
        this.emptyIcon = imageView2;
        this.refreshLayout = swipeRefreshLayout;
        this.nestedRecycler = recyclerView2;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** Inflates fragment_home with no parent and takes its views by id. */
    public static NestedListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes yield no LayoutParams until the caller
        // attaches the view. The cast throws ClassCastException if the layout root is not a
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        // findViewById gives null for an id not in the layout, which leaves that field null; a
        // view of the wrong type fails at the implicit cast.
        return new NestedListBinding((ConstraintLayout) root, root.findViewById(R.id.empty_list_value_favoris),
                root.findViewById(R.id.fab), root.findViewById(R.id.loadmore_progress),
                root.findViewById(R.id.nested_host), root.findViewById(R.id.offers_recyv),
                root.findViewById(R.id.problem_connexion), root.findViewById(R.id.swipeRefreshLayout),
                root.findViewById(R.id.recycler_categories));
    }
}
