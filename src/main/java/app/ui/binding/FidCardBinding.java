package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PubClickListener;
import app.model.Advertisement;

/**
 * Abstract base for a loyalty card item. fidItem and fidHandler start null; this class never
 * assigns them.
 */
public abstract class FidCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public Advertisement fidItem;

  public PubClickListener fidHandler;

  public FidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setFidItem(Advertisement fidItem);

  public abstract void setFidHandler(PubClickListener fidHandler);
}
