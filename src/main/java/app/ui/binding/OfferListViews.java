/*
 * Holds references to the views of an offer list screen: header buttons and images, three value
 * labels, a title and subtitle pair, a progress bar and a refreshable recycler. The constructor
 * receives the views in layout order and copies fourteen of them into final fields, renaming some
 * along the way. Callers use the field names rather than the parameter names.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class OfferListViews {
  public final ConstraintLayout rootLayout;

  public final ImageButton backButton;

  public final MaterialButton actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView headerImage;

  public final ImageButton menuButton;

  public final ImageView logoImage;

  public final ProgressBar progressBar;

  public final TextView valueLabel1;

  public final TextView valueLabel2;

  public final TextView valueLabel3;

  public final RecyclerView offersRecycler;

  public final SwipeRefreshLayout refreshLayout;

  public OfferListViews(ConstraintLayout rootLayout, ImageButton backButton,
      CardView summaryCard, MaterialButton actionButton,
      ConstraintLayout cardLayout, TextView valueLabel1,
      TextView valueTestId, TextView valueIban, ImageView headerImage,
      MaterialTextView emptyListText, TextView infoLabel,
      TextView balanceLabel, TextView footerLabel,
      ImageButton menuButton, ImageView logoImage,
      ProgressBar progressBar, AppCompatImageView problemIcon,
      TextView infoValue1, TextView infoValue2,
      TextView infoValue3, RecyclerView offersRecycler,
      SwipeRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.actionButton = actionButton;
    // Field names differ from parameter names here: titleText takes valueTestId, and subtitleText
    // takes valueIban.
    this.titleText = valueTestId;
    this.subtitleText = valueIban;
    this.headerImage = headerImage;
    this.menuButton = menuButton;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    // valueLabel1 to valueLabel3 take infoValue1 to infoValue3, not the parameter named
    // valueLabel1; changing these assignments changes which text views the labels point at.
    this.valueLabel1 = infoValue1;
    this.valueLabel2 = infoValue2;
    this.valueLabel3 = infoValue3;
    this.offersRecycler = offersRecycler;
    this.refreshLayout = refreshLayout;
  }
}
