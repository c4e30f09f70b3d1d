/*
 * Holds the views of the search results screen as final fields for a data-binding subclass to
 * fill; it declares no variables or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchResultsBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final ImageView emptyIcon;

    public final ImageButton scrollTopButton;

    public final ProgressBar loadMoreProgress;

    public final ImageView menuSearchIcon;

    public final RecyclerView recycler;

    public final ImageButton optionsMenuButton;

    public final ImageView problemIcon;

    public final SwipeRefreshLayout refreshLayout;

    public final EditText searchInput;

    /**
     * Views are assigned by argument position. The second argument (constraintLayout3) and the
     * tenth (searchLayout) are accepted but not stored, so ten of the twelve views become fields.
     * Callers must keep this order; for example, the fourth argument, fab, becomes
     * scrollTopButton.
     */
    public SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, ConstraintLayout constraintLayout3, ImageView emptyListValueFavoris, ImageButton fab, ProgressBar pb, ImageView menuSearch, RecyclerView offersFilterRecyv, ImageButton options, ImageView problemConnexion, ConstraintLayout searchLayout, SwipeRefreshLayout swipeRefreshLayout, EditText txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = imageButton;
        this.emptyIcon = emptyListValueFavoris;
        this.scrollTopButton = fab;
        this.loadMoreProgress = pb;
        this.menuSearchIcon = menuSearch;
        this.recycler = offersFilterRecyv;
        this.optionsMenuButton = options;
        this.problemIcon = problemConnexion;
        this.refreshLayout = swipeRefreshLayout;
        this.searchInput = txt;
    }

}
