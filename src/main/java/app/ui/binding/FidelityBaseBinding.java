/*
 * Holds the views shared by the fidelity screen as a ViewDataBinding base. The subclass resolves
 * fifteen views from the layout and passes them positionally, and this constructor keeps seven of
 * them as public final fields. The two cards, the header and the five small image views it
 * receives are not stored as fields, so code that needs them has to reach them through the view
 * hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class FidelityBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyListText;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ImageView problemImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameters are positional and several share a type: two CardViews, two ConstraintLayouts and
   * five AppCompatImageViews. A swapped argument still compiles and only shows up at run time. The
   * parameter named root is a content layout, not the binding's root view, which arrives as _root.
   */
  public FidelityBaseBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final CardView cvAvailable,
      @NonNull final CardView cvExpired, @NonNull final AppCompatTextView emptyListValueFavoris,
      @NonNull final RecyclerView fidRecycler, @NonNull final ConstraintLayout headerLay,
      @NonNull final ConstraintLayout root, @NonNull final MaterialButton materialButton,
      @NonNull final AppCompatImageView oui1, @NonNull final AppCompatImageView oui2,
      @NonNull final AppCompatImageView oui3, @NonNull final AppCompatImageView ouiIcon,
      @NonNull final AppCompatImageView ouiLbl, @NonNull final ImageView problemConnexion,
      @NonNull final ProgressBar progress, @NonNull final SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observed local fields ViewDataBinding tracks;
    // FidelityBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListText = emptyListValueFavoris;
    this.listRecycler = fidRecycler;
    this.contentLayout = root;
    this.retryButton = materialButton;
    this.problemImage = problemConnexion;
    this.loadingProgress = progress;
    this.swipeRefresh = swipeRefreshLayout;
  }
}
