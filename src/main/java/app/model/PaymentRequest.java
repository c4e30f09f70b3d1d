package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Classe de demande de paiement.
 */
public class PaymentRequest {

  /**
   * L'ID de la fiche.
   */
  @SerializedName("id_fiche")
  private int ficheId;

  /**
   * L'ID du sous-offre.
   */
  @SerializedName("id_sous_offre")
  private int subOfferId;

  /**
   * La quantité de la demande de paiement.
   */
  @SerializedName("quantity")
  private double quantity;

  /**
   * Le montant de la demande de paiement.
   */
  @SerializedName("amount")
  private double amount;

  /**
   * Le montant de l'acompte.
   */
  @SerializedName("down_payment")
  private double downPayment;

  /**
   * quantity is a double, so 2 prints as 2.0 in toString. The other fields have no getter.
   */
  public double getQuantity() {
    return quantity;
  }

  @Override
  public String toString() {
    // The first label is ficheId, not the annotation key id_fiche. The other labels match their
    // annotation keys.
    StringBuilder builder = new StringBuilder("{\"ficheId\":");
    builder.append(this.ficheId);
    builder.append(", \"id_sous_offre\":");
    builder.append(this.subOfferId);
    builder.append(", \"quantity\":");
    builder.append(this.quantity);
    builder.append(", \"amount\":");
    builder.append(this.amount);
    builder.append(", \"down_payment\":");
    builder.append(this.downPayment);
    builder.append('}');
    return builder.toString();
  }
}
