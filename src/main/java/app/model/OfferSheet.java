package app.model;

import e.f.c.d0.b_2;

/**
 * status has no getter. paymentType is kept as int, and nothing here reads a meaning from it.
 */
public class OfferSheet {

  @b_2("fiche_id")
  private int ficheId;

  @b_2("fiche_valeur")
  private double value;

  @b_2("fiche_type")
  private String type;

  @b_2("offre_titre")
  private String offerTitle;

  @b_2("fiche_date_expire")
  private String expiryDate;

  @b_2("fiche_status")
  private int status;

  @b_2("image_offre_path")
  private String imagePath;

  @b_2("societe")
  private String company;

  @b_2("offre_paiement")
  private int paymentType;

  // Passe la date de "yyyy-MM-dd" à "dd-MM-yyyy".
  public String formatExpiryDate() {
    // Needs at least ten characters. Positions 4 and 7 are skipped without being checked. A
    // shorter value throws StringIndexOutOfBoundsException, and a null value throws
    // NullPointerException.
    String year = this.expiryDate.substring(0, 4);
    String month = this.expiryDate.substring(5, 7);
    return this.expiryDate.substring(8, 10) + "-" + month + "-" + year;
  }

  public int getId() {
    return this.ficheId;
  }

  public String getType() {
    return this.type;
  }

  /**
   * OfferItemBinding2 formats this value with "0.##", so 15.0 shows as "15".
   */
  public double getValue() {
    return this.value;
  }

  public String getImagePath() {
    return this.imagePath;
  }

  public int getPaymentType() {
    return this.paymentType;
  }

  public String getCompany() {
    return this.company;
  }

  public String getOfferTitle() {
    return this.offerTitle;
  }

  @Override
  public String toString() {
    // offerTitle prints as sousOffreTitre and imagePath as icon. The other labels follow the key
    // names.
    StringBuilder builder = e.a.b.a.a.n("{\"ficheId\":");
    builder.append(this.ficheId);
    builder.append(", \"ficheValeur\":");
    builder.append(this.value);
    builder.append(", \"ficheType\":\"");
    e.a.b.a.a.q(builder, this.type, '\"', ", \"sousOffreTitre\":\"");
    e.a.b.a.a.q(builder, this.offerTitle, '\"', ", \"ficheDateExpire\":\"");
    e.a.b.a.a.q(builder, this.expiryDate, '\"', ", \"ficheStatus\":");
    builder.append(this.status);
    builder.append(", \"icon\":\"");
    e.a.b.a.a.q(builder, this.imagePath, '\"', ", \"societe\":\"");
    e.a.b.a.a.q(builder, this.company, '\"', ", \"offre_paiement\":");
    builder.append(this.paymentType);
    builder.append('}');
    return builder.toString();
  }
}
