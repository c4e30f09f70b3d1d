/*
 * Holds references to the views of a search screen: a text input with search and clear icons, a
 * filter button, a progress bar, an empty-state icon and a refreshable results recycler. The
 * constructor keeps eleven of its thirteen arguments in final fields with the same names, each set
 * once.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchViews {
  public final ConstraintLayout rootLayout;

  public final ImageButton backButton;

  public final ImageView searchIcon;

  public final ImageButton clearButton;

  public final ProgressBar progressBar;

  public final ImageView emptyIcon;

  public final ImageButton filterButton;

  public final ImageView logoImage;

  public final RecyclerView resultsRecycler;

  public final SwipeRefreshLayout refreshLayout;

  public final EditText searchInput;

  /**
   * Arguments are stored as passed, with no null checks, so a missing view shows up as a null
   * field.
   */
  public SearchViews(ConstraintLayout rootLayout, ImageButton backButton,
      ConstraintLayout headerLayout, ImageView searchIcon,
      ImageButton clearButton, ProgressBar progressBar,
      ImageView emptyIcon, ImageButton filterButton,
      ImageView logoImage, ConstraintLayout filterLayout,
      RecyclerView resultsRecycler, SwipeRefreshLayout refreshLayout,
      EditText searchInput) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.clearButton = clearButton;
    this.progressBar = progressBar;
    this.emptyIcon = emptyIcon;
    this.filterButton = filterButton;
    this.logoImage = logoImage;
    this.resultsRecycler = resultsRecycler;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
  }
}
