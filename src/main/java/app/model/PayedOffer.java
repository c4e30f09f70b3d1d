/*
 * Offer as listed for payment: a title, a list of OfferDetail sub-offers read from sous_offres,
 * and an integer offre_paiement_partiel value. The title has no getter and appears only in
 * toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayedOffer {

    @SerializedName("sous_offres")
    private List<OfferDetail> payedOffers;
    @SerializedName("offre_titre")
    private String offerTitle;
    @SerializedName("offre_paiement_partiel")
    private int partialPay;


    public int getPartialPay() {
        return partialPay;
    }

    public List<OfferDetail> getPayedOffers() {
        return payedOffers;
    }

    @Override
    public String toString() {
        return "PayedOffer{" +
                "\"payedOffers\":" + payedOffers +
                ", \"offerTitle\":\"" + offerTitle + '"' +
                ", \"partialPay\":" + partialPay +
                '}';
    }
}
