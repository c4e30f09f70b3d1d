/*
 * One offer entry as decoded from JSON: its sub-offer detail, id, fav marker, image path, company,
 * title, city label and payment value. Only fav has a setter, so it is the one field that can
 * change after decoding, and getFav and getFavorite both return it. The villeLabel and payment
 * fields have no getters and appear only in toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Offer {
    @SerializedName("sous_offre")
    private OfferDetail subOffer;
    @SerializedName("offre_id")
    private int offerId;
    @SerializedName("fav")
    private int fav;
    @SerializedName("image_offre_path")
    private String imagePath;
    @SerializedName("societe")
    private String societe;
    @SerializedName("offre_titre")
    private String title;

    /**
     * Requires societe to be non-null, since toUpperCase is called on it directly; the case
     * mapping follows the default locale.
     */
    public String getSocieteUpper() {
        return societe.toUpperCase();
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public int getFav() {
        return fav;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTitle() {
        return title;
    }




    @SerializedName("ville_label")
    private String villeLabel;
    @SerializedName("offre_paiement")
    private int payment;


    public int getOfferId() {
        return offerId;
    }

    public OfferDetail getSubOffer() {
        return subOffer;
    }

    public int getFavorite() {
        return fav;
    }

    @Override
    public String toString() {
        return "Offers{" +
                "\"sousOffre\":" + subOffer +
                ", \"offreId\":" + offerId +
                ", \"fav\":" + fav +
                ", \"imageOffrePath\":\"" + imagePath + '"' +
                ", \"societe\":\"" + societe + '"' +
                ", \"offerTitle\":\"" + title + '"' +
                ", \"ville_label\":\"" + villeLabel + '"' +
                ", \"offre_paiement\":" + payment +
                '}';
    }
}
