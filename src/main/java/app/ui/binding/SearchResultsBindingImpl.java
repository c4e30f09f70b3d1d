/*
 * Maps the search screen's layout into the SearchResultsBinding fields and keeps the root
 * FrameLayout itself. The layout has no binding expressions, so executeBindings only clears the
 * dirty flag. A binding pass still runs once after construction, because the constructor leaves
 * the flag at 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;

public class SearchResultsBindingImpl extends SearchResultsBinding  {

    /**
     * All twelve child views are located by id into slots 1 to 12 of a thirteen-slot array; slot 0
     * is the root, located by its tag.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout, 1);
        viewIds.put(R.id.back_menu, 2);
        viewIds.put(R.id.search_layout, 3);
        viewIds.put(R.id.txt_fetch, 4);
        viewIds.put(R.id.menu_search, 5);
        viewIds.put(R.id.options_menu_home, 6);
        viewIds.put(R.id.swipeRefreshLayout, 7);
        viewIds.put(R.id.offers_filter__recyv, 8);
        viewIds.put(R.id.loadmore_progress, 9);
        viewIds.put(R.id.fab, 10);
        viewIds.put(R.id.empty_list_value_favoris, 11);
        viewIds.put(R.id.problem_connexion, 12);
    }

    public SearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, viewIds));
    }

    private SearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot's id, or construction throws
        // ClassCastException; for example, slot 4, txt_fetch, must be an EditText.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[11]
                , (ImageButton) bindings[10]
                , (ProgressBar) bindings[9]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[8]
                , (ImageButton) bindings[6]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[3]
                , (SwipeRefreshLayout) bindings[7]
                , (EditText) bindings[4]
        );
        // The root is kept here rather than in the base, whose constructor has no parameter for
        // the root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clearing the flag is all this does, and that is enough to make hasPendingBindings return
     * false afterwards.
     */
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
