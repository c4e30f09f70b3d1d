/*
 * Request body asking for one page of offers that match a Filter, carrying the user id and the
 * uidd, technology and version held by CommonOutput. The Filter goes out under the JSON key
 * filtre.
 */
package app.api.model;

import app.model.Filter;
import com.google.gson.annotations.SerializedName;

public class OfferFilterRequest extends CommonOutput {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("page")
    private int page;
    @SerializedName("filtre")
    private Filter filter;


    /**
     * Takes filter before page, the reverse of the field order, so positional calls must follow
     * this signature.
     */
    public OfferFilterRequest(String uidd, String technology, String version, int userId, Filter filter, int page) {
        super(uidd, technology, version);
        this.userId = userId;
        this.page = page;
        this.filter = filter;
    }

    @Override
    public String toString() {
        return "OfferFilter_out{" +
                "user_id='" + userId + '\'' +
                ", page=" + page +
                ", filter=" + filter +
                '}';
    }
}
