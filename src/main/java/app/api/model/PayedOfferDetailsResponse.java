/*
 * Reply wrapping a single PayedOffer read from the offre JSON key, which getOffer returns as
 * stored.
 */
package app.api.model;

import app.model.PayedOffer;
import com.google.gson.annotations.SerializedName;

public class PayedOfferDetailsResponse extends CommonInput {
    @SerializedName("offre")
    private PayedOffer offer;

    public PayedOffer getOffer() {
        return offer;
    }

    @Override
    public String toString() {
        return "PayedOfferDetails{" +
                "\"pagedOffers\":" + offer +
                '}';
    }
}
