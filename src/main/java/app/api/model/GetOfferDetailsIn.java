/*
 * Response model for one offer. The public offer field comes from "offre" and the work hours from
 * "workhours", next to the inherited status fields.
 */
package app.api.model;

import app.model.OfferDetails;
import app.model.WorkHours;
import com.google.gson.annotations.SerializedName;

public class GetOfferDetailsIn extends CommonInput {

    @SerializedName("offre")
    public OfferDetails offer;
    @SerializedName("workhours")
    private WorkHours workHours;

    /**
     * Returns the WorkHours object exactly as parsed and computes nothing from it.
     */
    public WorkHours getStoreStatus() {
        return workHours;
    }

    @Override
    public String toString() {
        return "GetOfferDetails_in{" +
                "\"success\":" + success +
                ", \"error_message\":\"" + errorMessage + '"' +
                ", \"offerDetails\":" + offer +
                ", \"workHoursList\":" + workHours +
                '}';
    }
}
