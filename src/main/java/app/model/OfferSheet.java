/*
 * Gson fills the data for one offer sheet from JSON into private fields, and callers read them
 * through getters. No setter or constructor is declared, so after deserialization the values
 * change only by reflection. formatExpiryDate reorders the stored expiry string for display, and
 * toString dumps every field, including status, which has no getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class OfferSheet {

  @SerializedName("fiche_id")
  private int ficheId;

  @SerializedName("fiche_valeur")
  private double value;

  @SerializedName("fiche_type")
  private String type;

  @SerializedName("offre_titre")
  private String offerTitle;

  @SerializedName("fiche_date_expire")
  private String expiryDate;

  @SerializedName("fiche_status")
  private int status;

  @SerializedName("image_offre_path")
  private String imagePath;

  @SerializedName("societe")
  private String company;

  @SerializedName("offre_paiement")
  private int paymentType;

  // Passe la date de "yyyy-MM-dd" à "dd-MM-yyyy".
  public String formatExpiryDate() {
    // Cuts by fixed positions: characters 0–3 give the year, 5–6 the month and 8–9 the day, which
    // are then joined as day-month-year. A null expiryDate throws NullPointerException. A string
    // shorter than ten characters throws StringIndexOutOfBoundsException. A string in another
    // layout is cut at the same positions all the same.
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
   * NewCouponItemBinding formats this value with "0.##", so 15.0 shows as "15".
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
    // The printed keys do not match the serialized names. For example, offerTitle appears as
    // "sousOffreTitre" and imagePath as "icon". Numbers are unquoted and strings quoted, so a null
    // string prints as "null".
    StringBuilder builder = new StringBuilder("{\"ficheId\":");
    builder.append(this.ficheId);
    builder.append(", \"ficheValeur\":");
    builder.append(this.value);
    builder.append(", \"ficheType\":\"");
    builder.append(this.type).append('\"').append(", \"sousOffreTitre\":\"");
    builder.append(this.offerTitle).append('\"').append(", \"ficheDateExpire\":\"");
    builder.append(this.expiryDate).append('\"').append(", \"ficheStatus\":");
    builder.append(this.status);
    builder.append(", \"icon\":\"");
    builder.append(this.imagePath).append('\"').append(", \"societe\":\"");
    builder.append(this.company).append('\"').append(", \"offre_paiement\":");
    builder.append(this.paymentType);
    builder.append('}');
    return builder.toString();
  }
}
