/*
 * Response model for one coupon. Gson fills the public couponDetails from "coupon_details" and the
 * hours from "workhours", alongside the inherited success flag and error text. Either object stays
 * null when its key is absent from the response.
 */
package app.api.model;

import app.model.CouponDetail;
import app.model.WorkHours;
import com.google.gson.annotations.SerializedName;

public class DetailCouponIn extends CommonInput {

    @SerializedName("coupon_details")
    public CouponDetail couponDetails;
    @SerializedName("workhours")
    private WorkHours workHours;

    public WorkHours getWorkHours() {
        return workHours;
    }

    @Override
    public String toString() {
        return "DetailCoupon_in{" +
                "\"success\":" + success +
                ", \"error_message\":\"" + errorMessage + '\"' +
                ", \"coupon\":" + couponDetails +
                ", \"workHoursList\":" + workHours +
                '}';
    }
}
