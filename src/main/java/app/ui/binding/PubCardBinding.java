/*
 * Abstract holder for an ad card's CardView and its two bound variables, the ad and its click
 * handler, whose setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PubClickListener;
import app.model.Advertisement;

/**
 * Abstract base for an ad card (pub_item). fidItem and fidHandler start null; this class never
 * assigns them.
 */
public abstract class PubCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public Advertisement fidItem;

  public PubClickListener fidHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; PubItemBinding passes 0.
   */
  public PubCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setFidItem(Advertisement fidItem);

  public abstract void setFidHandler(PubClickListener fidHandler);
}
