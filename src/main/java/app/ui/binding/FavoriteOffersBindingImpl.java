/*
 * Wraps the favorites screen's views, found by id through viewIds, without any bound variables.
 * The constructor marks one pending pass and requests a rebind. executeBindings only clears the
 * flag, and hasPendingBindings reports true until it does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;

/**
 * Favorites binding with no variables. Its only dirty bit, 0x1, is set by the constructor and
 * cleared by d().
 */
public class FavoriteOffersBindingImpl extends FavoriteOffersBinding  {

    public static final SparseIntArray viewIds;
    /**
     * All bits are set until the constructor replaces the value with 1; reads and writes go
     * through the lock on this.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        // Each slot must match the type it is cast to in the private constructor, e.g. slot 2 to
        // RecyclerView.
        viewIds.put(R.id.swipeRefreshLayout, 1);
        viewIds.put(R.id.offers_fav_recyv, 2);
        viewIds.put(R.id.loadmore_progress, 3);
        viewIds.put(R.id.fab, 4);
        viewIds.put(R.id.empty_list_value_favoris, 5);
        viewIds.put(R.id.problem_connexion, 6);
    }

    public FavoriteOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: indices 1–6 come from viewIds, plus slot 0, which is cast to the root
        // FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIds));
    }

    private FavoriteOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the empty-list image (5)
        // comes before the connection-problem image (6), and both are ImageView, so swapping them
        // would compile.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageButton) bindings[4]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[2]
                , (ImageView) bindings[6]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared now that mapBindings has located it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding looks it up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
