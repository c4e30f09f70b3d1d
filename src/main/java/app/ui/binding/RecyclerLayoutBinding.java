/*
 * Declares an abstract ViewDataBinding base for a list layout with pull-to-refresh, a load-more
 * progress bar and empty and error images. The constructor takes ten views positionally and keeps
 * eight as public final fields. It does not store the ConstraintLayout named root or the fragment
 * title text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fabButton;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final ImageButton historicButton;

  @NonNull
  public final RecyclerView couponsRecyclerView;

  /**
   * A view of its own, separate from the spinner that swipeRefreshLayout draws.
   */
  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView problemConnexionImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * fabButton, historicButton and backButton are all ImageButtons, and both image views are
   * ImageViews, so argument order alone ties each field to its view. A swap still compiles.
   */
  public RecyclerLayoutBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ImageButton fabButton, @NonNull final ConstraintLayout root,
      @NonNull final ImageView emptyListImage, @NonNull final ImageButton historicButton,
      @NonNull final MaterialTextView fragmentTitle, @NonNull final RecyclerView couponsRecyclerView,
      @NonNull final ProgressBar loadMoreProgress, @NonNull final ImageButton backButton,
      @NonNull final ImageView problemConnexionImage, @NonNull final SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
    this.emptyListImage = emptyListImage;
    this.historicButton = historicButton;
    this.couponsRecyclerView = couponsRecyclerView;
    this.loadMoreProgress = loadMoreProgress;
    this.backButton = backButton;
    this.problemConnexionImage = problemConnexionImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
