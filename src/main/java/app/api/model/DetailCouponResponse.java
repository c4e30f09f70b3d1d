/*
 * Reply for one coupon's details. The coupon_details object becomes a NewCouponDetails held in the
 * public coupon field, and the workhours object becomes a WorkHours reached through getWorkHours.
 * The success and errorMessage values come from CommonInput.
 */
package app.api.model;

import app.model.NewCouponDetails;
import app.model.WorkHours;
import com.google.gson.annotations.SerializedName;

public class DetailCouponResponse extends CommonInput {
    @SerializedName("coupon_details")
    public NewCouponDetails coupon;

    @SerializedName("workhours")
    private WorkHours workHours;

    public WorkHours getWorkHours() {
        return workHours;
    }

    @Override
    public String toString() {
        return "DetailCoupon_in{" +
                "\"success\":" + success +
                ", \"error_message\":\"" + errorMessage + '"' +
                ", \"coupon\":" + coupon +
                ", \"workHoursList\":" + workHours +
                '}';
    }
}
