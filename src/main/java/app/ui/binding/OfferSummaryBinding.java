package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.Marker;
import app.model.OfficeLocation;

/**
 * Abstract base for an office summary card. This class leaves item and handler null; only
 * implementations of the abstract setters are meant to assign them.
 */
public abstract class OfferSummaryBinding extends ViewDataBinding {
  public final CardView summaryCard;

  public final AppCompatTextView titleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView totalText;

  public OfficeLocation item;

  public Marker handler;

  public OfferSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView summaryCard, AppCompatTextView titleText, AppCompatTextView priceText,
      AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryCard = summaryCard;
    this.titleText = titleText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  public abstract void setItem(OfficeLocation item);

  public abstract void setHandler(Marker handler);
}
