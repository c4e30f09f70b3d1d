/*
 * Holds references to the views of a sort and filter sheet: header and footer layouts, close, back
 * and apply buttons, a logo, and a radio group with five sort buttons. The constructor copies the
 * views into final fields, each set once, so callers read the group and buttons directly.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for the sort and filter sheet. headerTitle, logoLayout and headerDescription are accepted
 * by the constructor but not stored.
 */
public final class SortFilterViews {
  public final ConstraintLayout rootLayout;

  public final ImageButton closeButton;

  public final ConstraintLayout headerLayout;

  public final ImageButton backButton;

  public final ImageView logoImage;

  /**
   * sortGroup is kept alongside the five buttons, so callers can read the checked choice from the
   * group or test a single button.
   */
  public final RadioGroup sortGroup;

  public final RadioButton radioPriceAsc;

  public final RadioButton radioPriceDesc;

  public final RadioButton radioDistance;

  public final RadioButton radioRating;

  public final RadioButton radioNew;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout buttonLayout;

  public final MaterialButton applyButton;

  public SortFilterViews(ConstraintLayout rootLayout, ImageButton closeButton,
      ConstraintLayout headerLayout, MaterialTextView headerTitle,
      ConstraintLayout logoLayout, TextView headerDescription,
      ImageButton backButton, ImageView logoImage, RadioGroup sortGroup,
      RadioButton radioPriceAsc, RadioButton radioPriceDesc,
      RadioButton radioDistance, RadioButton radioRating,
      RadioButton radioNew, ConstraintLayout footerLayout,
      ConstraintLayout buttonLayout, MaterialButton applyButton) {
    // Arguments are stored as passed, and nulls are not rejected.
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.sortGroup = sortGroup;
    this.radioPriceAsc = radioPriceAsc;
    this.radioPriceDesc = radioPriceDesc;
    this.radioDistance = radioDistance;
    this.radioRating = radioRating;
    this.radioNew = radioNew;
    this.footerLayout = footerLayout;
    this.buttonLayout = buttonLayout;
    this.applyButton = applyButton;
  }
}
