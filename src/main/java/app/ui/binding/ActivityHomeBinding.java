/*
 * Holds direct references to views of the home screen so callers can reach them without looking
 * each one up. The constructor receives the views in one fixed order and keeps eight of them in
 * public final fields, which cannot be reassigned afterwards.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Plain view holder. Its fields are final and fixed at construction, and it has no data-binding
 * state.
 */
public final class ActivityHomeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialAutoCompleteTextView searchInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * Positional arguments include four ConstraintLayouts, two ImageButtons and two ImageViews.
   * clearButton and filterButton, or filterLayout and the other layouts, can be swapped without a
   * compile error.
   */
  public ActivityHomeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageButton clearButton, @NonNull final ConstraintLayout toolbar,
      @NonNull final ConstraintLayout bottom, @NonNull final MaterialTextView titleText,
      @NonNull final ViewPager2 viewPager, @NonNull final TextInputLayout textInputLayout,
      @NonNull final MaterialAutoCompleteTextView searchInput,
      @NonNull final ImageView iconImage, @NonNull final ImageView closeImage,
      @NonNull final ImageButton filterButton,
      @NonNull final ConstraintLayout filterLayout,
      @NonNull final BottomNavigationView bottomNav) {
    // Each field takes the parameter of the same name, so the order of these assignments has no
    // effect; only the order of arguments at the call site decides which view lands in which
    // field.
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.filterButton = filterButton;
    this.filterLayout = filterLayout;
  }
}
