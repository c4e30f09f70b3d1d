/*
 * Declares the data-binding shape of an address list screen: a recycler, a refresh control, a
 * progress bar, an empty-list text and three image buttons. A concrete subclass builds the views
 * and passes them to the constructor. The constructor hands the binding component, root and
 * observable-field count to ViewDataBinding and keeps the views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class AddressListBinding extends ViewDataBinding {
  /**
   * Zero means the layout observes no local fields; subclasses pass this value as
   * _localFieldCount.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final RecyclerView addressRecycler;

  public final ImageButton backMenu;

  public final TextView emptyListText;

  public final ImageButton fab;

  public final ImageButton optionsMenu;

  public final ProgressBar progress;

  public final SwipeRefreshLayout swipeRefresh;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRecycler, ImageButton backMenu, ConstraintLayout constraintLayout,
      TextView emptyListText, ImageButton fab, MaterialTextView fragmentTitle,
      ImageButton optionsMenu, ProgressBar progress, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecycler = addressRecycler;
    this.backMenu = backMenu;
    this.emptyListText = emptyListText;
    this.fab = fab;
    this.optionsMenu = optionsMenu;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
  }
}
