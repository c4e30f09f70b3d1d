/*
 * Response model for a paged offer list. Gson fills the inherited success and error fields, and
 * fills the offers object from the JSON key "offres".
 */
package app.api.model;

import app.model.PagedOffers;
import com.google.gson.annotations.SerializedName;

public class AllOffersIn extends CommonInput {

    @SerializedName("offres")
    private PagedOffers offers;

    public PagedOffers getOffers() {
        return offers;
    }

    @Override
    public String toString() {
        return "AllOffers_in{" +
                "\"pagedOffers\":" + offers +
                '}';
    }
}
