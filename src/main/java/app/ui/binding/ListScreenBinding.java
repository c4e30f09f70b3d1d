/*
 * Abstract data-binding base that holds seven views of a list screen, among them refresh, retry,
 * loading and error views, as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    public final ImageView emptyIcon;

    public final ImageButton fabButton;

    public final MaterialButton retryButton;

    public final ProgressBar loadingBar;

    public final ImageView errorIcon;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Fields are set by argument position, so callers must pass views in this order. For example,
     * the fifth view argument, pb, becomes loadingBar and the sixth, problemConnexion, becomes
     * errorIcon. Nothing is looked up here.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerAvailOffer, ImageView emptyAvailOffer, ImageButton fab, MaterialButton btnRetryFetch, ProgressBar pb, ImageView problemConnexion, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recyclerAvailOffer;
        this.emptyIcon = emptyAvailOffer;
        this.fabButton = fab;
        this.retryButton = btnRetryFetch;
        this.loadingBar = pb;
        this.errorIcon = problemConnexion;
        this.refreshLayout = swipeRefreshLayout;
    }

}
