/*
 * Holds the coupon detail screen's views and two nullable variables, a NewCouponDetails and a
 * WorkHours named handler, for a subclass to bind. The subclass passes forty-seven views
 * positionally. The constructor keeps most of them under fields whose names differ from the
 * parameters, and exposes nine of them a second time under other names, so several fields share
 * one widget. Both setters are abstract, and nothing in this base reads the variables.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.NewCouponDetails;
import app.model.WorkHours;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Most fields are renamed from their parameters. Find which view a field holds from the
 * assignments in the constructor, not from its name.
 */
public abstract class NewCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSummary;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageButton menuButton;

  /**
   * actionButton is a plain Button, while confirmButton below is a MaterialButton.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final CardView infoCard;

  /**
   * heroImage holds giftImage, the only parameter typed ImageView.
   */
  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatTextView bottomText;

  /**
   * Both variables are null until assigned. Subclasses implement the abstract setters below that
   * take these types.
   */
  /**
   * Names under which NewCouponDetailBindingImpl reads the screen's bound views.
   */
  public final TextView conditionText;

  /**
   * Same view as captionText, both from descriptionLabel.
   */
  public final AppCompatTextView expireDateText;

  /**
   * Same CardView as infoCard.
   */
  public final CardView hoursCard;

  /**
   * Same view as timeText (inBtnTwo), while scheduleText below is dateText (dayTueTwo), so the
   * pairs cross.
   */
  public final AppCompatTextView hoursText;

  /**
   * Same view as dateText.
   */
  public final AppCompatTextView scheduleText;

  /**
   * Same view as locationText (dontUseBtnTwo).
   */
  public final AppCompatTextView quantityText;

  /**
   * Same view as noteText, from optionTwo.
   */
  public final TextView soldText;

  /**
   * Same view as warningText, from optionOne.
   */
  public final TextView pointsText;

  /**
   * Same view as bottomText, from availableBtnTwo.
   */
  public final AppCompatTextView statusText;

  /**
   * Null until a subclass assigns it; the setter accepts null.
   */
  @Nullable
  public NewCouponDetails viewModel;

  /**
   * Despite its name this holds a WorkHours value, and it is null until set.
   */
  @Nullable
  public WorkHours handler;

  /**
   * Forty-seven views follow _localFieldCount positionally, many sharing a type
   * (AppCompatTextView, CardView, ConstraintLayout, TextView). A misordered call compiles.
   */
  public NewCouponDetailBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ConstraintLayout headerLogo,
      @NonNull final CardView cardSummary, @NonNull final AppCompatTextView featureValue,
      @NonNull final AppCompatTextView titleText, @NonNull final ImageButton menuButton,
      @NonNull final Button actionButton, @NonNull final AppCompatTextView subtitleText,
      @NonNull final CardView planCardOne, @NonNull final CardView planCardTwo,
      @NonNull final TextView detailText, @NonNull final AppCompatTextView checkLabel,
      @NonNull final ConstraintLayout tapLayout, @NonNull final ConstraintLayout imageLayout,
      @NonNull final MaterialButton confirmButton,
      @NonNull final AppCompatTextView tapMessageMediun, @NonNull final AppCompatTextView tapMessage,
      @NonNull final TextView descriptionValue, @NonNull final MaterialTextView descriptionColor,
      @NonNull final ConstraintLayout layoutQr, @NonNull final CardView infoCard,
      @NonNull final AppCompatTextView galleryLabel, @NonNull final ImageView giftImage,
      @NonNull final AppCompatTextView descriptionLabel, @NonNull final CardView cardGiftFinder,
      @NonNull final ConstraintLayout layoutTap,
      @NonNull final AppCompatTextView tapRedeemMessage, @NonNull final View dividerView,
      @NonNull final ImageButton howToButton, @NonNull final AppCompatTextView currencyLabel,
      @NonNull final View dividerTwo, @NonNull final ProgressBar loadingProgress,
      @NonNull final CardView cardError, @NonNull final TextView articleCount,
      @NonNull final AppCompatTextView todayBtn, @NonNull final NestedScrollView scrollContainer,
      @NonNull final AppCompatTextView monBtn, @NonNull final AppCompatTextView dayMon,
      @NonNull final AppCompatTextView monText, @NonNull final CardView card6,
      @NonNull final RecyclerView itemsRecycler,
      @NonNull final AppCompatTextView dayTueTwo, @NonNull final AppCompatTextView inBtnTwo,
      @NonNull final AppCompatTextView dontUseBtnTwo, @NonNull final TextView optionTwo,
      @NonNull final TextView optionOne, @NonNull final WebView webView,
      @NonNull final AppCompatTextView availableBtnTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Up to confirmButton, each field takes the parameter of the same name.
    this.cardSummary = cardSummary;
    this.titleText = titleText;
    this.menuButton = menuButton;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.confirmButton = confirmButton;
    // From here field and parameter names part. labelText is tapMessage, valueText is
    // descriptionValue, heroImage is giftImage, captionText is descriptionLabel, footerCard is
    // cardGiftFinder and footerText is tapRedeemMessage.
    this.labelText = tapMessage;
    this.valueText = descriptionValue;
    // infoCard keeps its own name, and hoursCard below points to the same card.
    this.infoCard = infoCard;
    this.heroImage = giftImage;
    this.captionText = descriptionLabel;
    this.footerCard = cardGiftFinder;
    this.footerText = tapRedeemMessage;
    this.dividerView = dividerView;
    // shareButton is howToButton, priceText is currencyLabel, separatorView is dividerTwo,
    // emptyText is articleCount and headerText is todayBtn.
    this.shareButton = howToButton;
    this.priceText = currencyLabel;
    this.separatorView = dividerTwo;
    this.loadingProgress = loadingProgress;
    this.emptyText = articleCount;
    this.headerText = todayBtn;
    this.scrollContainer = scrollContainer;
    // infoText is monText. dateText, timeText and locationText are dayTueTwo, inBtnTwo and
    // dontUseBtnTwo. noteText is optionTwo and warningText is optionOne, in that crossed order.
    this.infoText = monText;
    this.itemsRecycler = itemsRecycler;
    this.dateText = dayTueTwo;
    this.timeText = inBtnTwo;
    this.locationText = dontUseBtnTwo;
    this.noteText = optionTwo;
    this.warningText = optionOne;
    // webView keeps its name; bottomText takes availableBtnTwo.
    this.webView = webView;
    this.bottomText = availableBtnTwo;
    // Each of the nine assignments from here gives a view a second field. conditionText shares
    // detailText's view, expireDateText shares captionText's and hoursCard shares infoCard's, and
    // so on down to statusText and bottomText. Writing to one name changes what the other shows,
    // and moving one parameter in the call moves both fields.
    this.conditionText = detailText;
    this.expireDateText = descriptionLabel;
    this.hoursCard = infoCard;
    this.hoursText = inBtnTwo;
    this.scheduleText = dayTueTwo;
    this.quantityText = dontUseBtnTwo;
    this.soldText = optionTwo;
    this.pointsText = optionOne;
    this.statusText = availableBtnTwo;
  }

  /**
   * Abstract; the base stores neither value, so a subclass must assign viewModel itself.
   */
  public abstract void setViewModel(@Nullable final NewCouponDetails viewModel);

  /**
   * Takes the WorkHours that the handler field holds; abstract like setViewModel.
   */
  public abstract void setHandler(@Nullable final WorkHours handler);
}
