/*
 * Reply to adding a coupon that exposes the returned fiche_id through a getter, next to the
 * success and errorMessage values inherited from CommonInput.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class AddCouponResponse extends CommonInput {

    @SerializedName("fiche_id")
    private int ficheId;

    public int getFicheId() {
        return ficheId;
    }

    @Override
    public String toString() {
        return "AddCoupon_in{" +
                "coupon_id=" + ficheId +
                ", success=" + success +
                ", error_message='" + errorMessage + '\'' +
                '}';
    }
}
