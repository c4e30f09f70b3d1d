/*
 * Request body that asks for one offer by id. It also sends a page number and an update_version
 * flag, which Gson writes as a JSON boolean.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class GetOfferDetailsOut extends CommonOutput {

    @SerializedName("offre_id")
    public int offerId;
    @SerializedName("page")
    public int page;
    @SerializedName("update_version")
    public boolean updateVersion;

    /**
     * All three request-specific fields are public, so a caller can change them after construction
     * and before the object is serialized.
     */
    public GetOfferDetailsOut(String uidd, String technology, String Version, int offer_id, int page, boolean update_version) {
        super(uidd, technology, Version);
        this.offerId = offer_id;
        this.page = page;
        this.updateVersion = update_version;
    }

    @Override
    public String toString() {
        return "GetOfferDetails_out{" +
                "\"offer_id\":" + offerId +
                ", \"page\":" + page +
                ", \"update_version\":" + updateVersion +
                '}';
    }
}
