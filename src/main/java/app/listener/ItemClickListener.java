package app.listener;

import android.view.View;

/**
 * Écouteur de clic qui transmet un identifiant fixe au rappel.
 */
public final class ItemClickListener implements View.OnClickListener {

  /**
   * L'identifiant transmis au rappel.
   */
  public final int position;

  /**
   * Le rappel à notifier.
   */
  public final ItemClickCallback callback;

  /**
   * Constructeur de la classe.
   * 
   * @param itemClickCallback Le rappel à notifier.
   * @param itemPosition L'identifiant transmis au rappel.
   */
  public ItemClickListener(ItemClickCallback itemClickCallback,  int itemPosition) {
    // The id is fixed here. Every click on this listener sends the same value, whatever the view
    // or row.
    this.callback = itemClickCallback;
    this.position = itemPosition;
  }

  /**
   * Méthode d'élément de clic de vue.
   * 
   * @param view La vue reçu de l'évènement.
   */
  @Override
  public void onClick(View view) {
    // The view is forwarded as received. The callback must tell clicks apart by the id alone.
    this.callback.onItemClick(this.position, view);
  }

  /**
   * Interface de clic de l'élément.
   */
  public interface ItemClickCallback {
    public void onItemClick(int index, View view);
  }
}
