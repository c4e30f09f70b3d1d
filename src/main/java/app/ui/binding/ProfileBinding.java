/*
 * Holds the profile screen's widgets as final fields, filled once by the constructor with no
 * binding logic. Of the forty-five views passed in, seventeen are kept: the root, three section
 * layouts, seven row layouts, the avatar and five text views. The arrow and icon images, the row
 * label texts, the divider and the scroll view are accepted but not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * First of seven row containers. The label texts and arrow images inside the rows are not kept
   * as fields, so these containers are the stored handles for the rows.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ConstraintLayout layoutSixth;

  @NonNull
  public final ConstraintLayout layoutSeventh;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  /**
   * Arguments are positional and many share a type. pointsText comes right before priceText and
   * both are TextViews. The arrow images arrive out of numeric order: nextImg, nextImg4, nextImg3
   * and nextImg2, then later nextImg7, nextImg6 and nextImg5, then next2, next1, next4 and next3.
   * Callers must follow the declared order exactly, because a swap compiles and only misplaces
   * views at run time.
   */
  public ProfileBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ConstraintLayout layoutTop,
      @NonNull final ConstraintLayout layoutMiddle, @NonNull final ConstraintLayout layoutBottom,
      @NonNull final TextView titleText, @NonNull final AppCompatImageView titleIcon,
      @NonNull final TextView divider, @NonNull final AppCompatImageView pointsEnd,
      @NonNull final AppCompatImageView next, @NonNull final AppCompatImageView nextImg,
      @NonNull final AppCompatImageView nextImg4, @NonNull final AppCompatImageView nextImg3,
      @NonNull final AppCompatImageView nextImg2, @NonNull final AppCompatImageView bottomIcon,
      @NonNull final TextView subtitleText, @NonNull final AppCompatImageView subIcon,
      @NonNull final TextView pointsText, @NonNull final TextView priceText,
      @NonNull final AppCompatImageView dateIcon, @NonNull final TextView subEndText,
      @NonNull final ConstraintLayout layoutFirst,
      @NonNull final ConstraintLayout layoutSecond, @NonNull final ConstraintLayout layoutThird,
      @NonNull final ConstraintLayout layoutFourth, @NonNull final ConstraintLayout layoutFifth,
      @NonNull final ConstraintLayout layoutSixth, @NonNull final ConstraintLayout layoutSeventh,
      @NonNull final NestedScrollView mainScroller,
      @NonNull final ShapeableImageView avatarImage, @NonNull final AppCompatImageView nextImg7,
      @NonNull final AppCompatImageView nextImg6, @NonNull final AppCompatImageView nextImg5,
      @NonNull final AppCompatImageView next2, @NonNull final AppCompatImageView next1,
      @NonNull final AppCompatImageView next4, @NonNull final AppCompatImageView next3,
      @NonNull final AppCompatTextView seeStats, @NonNull final AppCompatTextView defaultModes,
      @NonNull final AppCompatTextView placeOrder, @NonNull final AppCompatTextView changePass,
      @NonNull final AppCompatTextView helpDelete, @NonNull final AppCompatTextView editPrf,
      @NonNull final AppCompatTextView support, @NonNull final TextView nameText,
      @NonNull final TextView dateText) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    // Of the header texts, only titleText, subtitleText and priceText are stored. titleIcon,
    // divider, pointsEnd, pointsText and subEndText are dropped here.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.avatarImage = avatarImage;
    // nameText and dateText are the last two arguments. They come after the seven row labels, from
    // seeStats to support, which are not stored.
    this.nameText = nameText;
    this.dateText = dateText;
  }
}
