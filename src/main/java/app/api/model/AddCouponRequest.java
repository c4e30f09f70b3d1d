/*
 * Request body that adds a coupon: offer and sub-offer ids, user id, fiche code and quantity, with
 * uidd, technology and version handed to CommonOutput. The fields are public, so they can still be
 * changed after construction.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class AddCouponRequest extends CommonOutput {

    @SerializedName("offre_id")
    public int offreId;
    @SerializedName("sous_offre_id")
    public int subOffreId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("fiche_code")
    public String ficheCode;

    @SerializedName("quantity")
    public int quantity;

    public AddCouponRequest(String uidd, String technology, String version, int offreId, int subOffreId, int userId, String ficheCode, int quantity) {
        super(uidd, technology, version);
        this.offreId = offreId;
        this.subOffreId = subOffreId;
        this.userId = userId;
        this.ficheCode = ficheCode;
        this.quantity = quantity;
    }


    @Override
    public String toString() {
        // Unlike the other numbers here, quantity is an int but is wrapped in quotes, so the log
        // line shows it as a string.
        return "AddCoupon_out{" +
                "\"offre_id\":" + offreId +
                ", \"sous_offre_id\":" + subOffreId +
                ", \"user_id\":" + userId +
                ", \"fiche_code\":\"" + ficheCode + '"' +
                ", \"quantity\":\"" + quantity + '"' +
                '}';
    }
}
