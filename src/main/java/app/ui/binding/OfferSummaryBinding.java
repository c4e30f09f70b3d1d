/*
 * Declares the data-binding shape of a card that shows an office location's company, address and
 * phone, with a Marker as its handler. The card views are fixed at construction, while item and
 * handler are variables set later through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.Marker;
import app.model.OfficeLocation;

public abstract class OfferSummaryBinding extends ViewDataBinding {
  public final CardView summaryCard;

  public final AppCompatTextView companyText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView phoneText;

  public OfficeLocation item;

  public Marker handler;

  public OfferSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView summaryCard, AppCompatTextView companyText, AppCompatTextView addressText,
      AppCompatTextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryCard = summaryCard;
    this.companyText = companyText;
    this.addressText = addressText;
    this.phoneText = phoneText;
  }

  /**
   * Each concrete binding decides how the new item reaches the text views.
   */
  public abstract void setItem(OfficeLocation item);

  public abstract void setHandler(Marker handler);
}
