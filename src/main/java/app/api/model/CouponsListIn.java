/*
 * Response model for a paged coupon list. Gson reads the payload from the key "Coupons_list", and
 * because Gson matches keys case-sensitively, the capital C must match the server's JSON exactly.
 */
package app.api.model;

import app.model.PagedCoupons;
import com.google.gson.annotations.SerializedName;

public class CouponsListIn extends CommonInput {

    @SerializedName("Coupons_list")
    private PagedCoupons couponsList;

    public PagedCoupons getCouponsList() {
        return couponsList;
    }

    @Override
    public String toString() {
        return "AllOffers_in{" +
                "pagedOffers=" + couponsList +
                ", success=" + success +
                ", error_message='" + errorMessage + '\'' +
                '}';
    }
}
