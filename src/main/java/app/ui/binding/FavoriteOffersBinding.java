package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for the favorites list. FavoriteOffersBindingImpl fills it from slots 1–6 and keeps the root
 * FrameLayout itself.
 */
public abstract class FavoriteOffersBinding extends ViewDataBinding {

    public final ImageView emptyIcon;

    public final ImageButton fabButton;

    public final ProgressBar loadMoreProgress;

    public final RecyclerView favoritesRecycler;

    public final ImageView problemIcon;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Argument order must match the casts in FavoriteOffersBindingImpl, which passes slot 5 first
     * as emptyIcon.
     */
    public FavoriteOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyListValueFavoris, ImageButton fab, ProgressBar pb, RecyclerView offersFavRecyv, ImageView problemConnexion, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyListValueFavoris;
        this.fabButton = fab;
        this.loadMoreProgress = pb;
        this.favoritesRecycler = offersFavRecyv;
        this.problemIcon = problemConnexion;
        this.refreshLayout = swipeRefreshLayout;
    }

}
