/*
 * Base binding for the offer detail screen. A subclass maps the layout and passes its views to the
 * constructor, which stores them in public final fields used by the subclass's bind pass and by
 * other callers. couponDetail and workHours hold the current values; setFiche and setWorkHours are
 * abstract, so the subclass stores each value and decides when views update.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.model.CouponDetail;
import app.model.WorkHours;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for a detail screen. It holds the views that subclasses fill and the two values
 * they bind through setFiche and setWorkHours.
 */
public abstract class CouponDetailBinding extends ViewDataBinding {

  /**
   * A plain Button, unlike paymentButton, which is a MaterialButton.
   */
  public final Button actionButton;

  public final ImageButton closeButton;

  public final AppCompatTextView companyText;

  /**
   * CouponDetailBindingImpl sets this card to GONE when the work hours are null and VISIBLE
   * otherwise.
   */
  public final CardView cardSecondary;

  public final AppCompatTextView dateText;

  /**
   * divider and separator are typed as View, so only View methods apply to them without a cast.
   */
  public final View divider;

  /**
   * CouponDetailBindingImpl writes the loyalty points line here, the initial and final prices to
   * detailText2 and detailText3, and hides those two and detailText4 unless the offer type is 1.
   */
  public final TextView detailText1;

  public final TextView detailText2;

  public final TextView detailText3;

  public final TextView detailText4;

  public final CardView cardFooter;

  /**
   * CouponDetailBindingImpl writes the opened or closed string here and sets its colour from the
   * same open state.
   */
  public final AppCompatTextView footerText;

  /**
   * CouponDetailBindingImpl writes no text to this field; the chosen address string goes to
   * dateText.
   */
  public final AppCompatTextView addressText;

  /**
   * CouponDetailBindingImpl writes the formatted time range here, the week label with date to
   * phoneLabel and the availability text to openLabel.
   */
  public final AppCompatTextView hoursLabel;

  public final AppCompatTextView openLabel;

  public final AppCompatTextView phoneLabel;

  public final AppCompatTextView timeText;

  /**
   * CouponDetailBindingImpl makes this view INVISIBLE when the fiche has at most one address.
   */
  public final AppCompatTextView titleText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView infoText;

  public final MaterialButton paymentButton;

  public final TextView priceText;

  public final ProgressBar progressBar;

  /**
   * CouponDetailBindingImpl writes the company name in upper case here.
   */
  public final TextView reductionText;

  public final ImageButton backButton;

  public final NestedScrollView scrollView;

  public final AppCompatTextView hintText;

  public final ImageView iconImage;

  public final View separator;

  public final CardView cardMain;

  /**
   * couponDetail and workHours are not final, unlike the view fields. The constructor leaves them
   * null.
   */
  public CouponDetail couponDetail;

  public WorkHours workHours;

  public final WebView webView;

  /**
   * Views with no field above: the due date (slot 13) and the sub-offer title (slot 14) that
   * CouponDetailBindingImpl binds, the empty-list message (empty_value) and the call button (call_btn).
   */
  public final AppCompatTextView dayLabel;

  public final AppCompatTextView emailLabel;

  public final TextView emptyLayout;

  public final AppCompatTextView callButton;

  /**
   * Takes 50 views but stores only those with a field. rootLayout, headerText, topCard,
   * bottomCard, priceValue, the layouts, statusText and several labels are dropped.
   * localFieldCount is passed unchanged to ViewDataBinding.
   */
  public CouponDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, CardView cardMain, AppCompatTextView headerText, AppCompatTextView titleText, ImageButton backButton, Button actionButton, AppCompatTextView dateText, CardView topCard, CardView bottomCard, TextView priceText, AppCompatTextView priceValue, ConstraintLayout headerLayout, ConstraintLayout contentLayout, MaterialButton paymentButton, AppCompatTextView reductionValue, AppCompatTextView companyText, TextView reductionText, MaterialTextView statusText, ConstraintLayout containerLayout, CardView cardSecondary, AppCompatTextView companyLabel, ImageView iconImage, AppCompatTextView addressText, CardView cardFooter, ConstraintLayout footerLayout, AppCompatTextView labelText, View divider, ImageButton closeButton, AppCompatTextView infoText, View separator, ConstraintLayout progressLayout, ProgressBar progressBar, CardView scrollCard, NestedScrollView scrollView, AppCompatTextView dayLabel, AppCompatTextView emailLabel, AppCompatTextView hoursLabel, AppCompatTextView openLabel, AppCompatTextView timeText, AppCompatTextView hintText, AppCompatTextView phoneLabel, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, WebView webView, AppCompatTextView footerText) {
    // localFieldCount is how many observable fields the subclass tracks; CouponDetailBindingImpl
    // passes 0.
    super(bindingComponent, root, localFieldCount);
    // Adding a view means a new parameter, a field, an assignment here and a matching slot in
    // every subclass call, since all views are passed by position.
    this.cardMain = cardMain;
    this.titleText = titleText;
    this.backButton = backButton;
    this.actionButton = actionButton;
    // priceText is the TextView parameter, not priceValue. The same applies to reductionText and
    // reductionValue.
    this.priceText = priceText;
    this.reductionText = priceText;
    this.paymentButton = paymentButton;
    this.addressText = addressText;
    this.companyText = companyText;
    this.cardSecondary = cardSecondary;
    this.iconImage = iconImage;
    this.dateText = addressText;
    this.cardFooter = cardFooter;
    this.labelText = labelText;
    this.timeText = timeText;
    this.divider = divider;
    this.closeButton = closeButton;
    this.infoText = infoText;
    this.hintText = hintText;
    this.separator = separator;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.openLabel = openLabel;
    this.hoursLabel = hoursLabel;
    this.phoneLabel = phoneLabel;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.footerText = footerText;
    this.webView = webView;
    this.dayLabel = hintText;
    this.emailLabel = timeText;
    this.emptyLayout = reductionText;
    this.callButton = dateText;
  }

  /**
   * Subclasses decide how a new fiche reaches the views.
   */
  public abstract void setFiche(CouponDetail fiche);

  /**
   * Subclasses decide how new hours reach the views.
   */
  public abstract void setWorkHours(WorkHours workHours);
}
