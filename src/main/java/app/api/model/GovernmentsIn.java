/*
 * Response model listing governorates from the "governorats" key as Governorate objects.
 * GetGovByOffersIn maps the same key to NewGovernorate instead.
 */
package app.api.model;

import app.model.Governorate;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GovernmentsIn extends CommonInput {
    @SerializedName("governorats")
    private List<Governorate> governorats;

    public List<Governorate> getGovernorats() {
        return governorats;
    }

    @Override
    public String toString() {
        return "Governments_in{" +
                "governments=" + governorats +
                ", success=" + success +
                ", error_message='" + errorMessage + '\'' +
                '}';
    }
}
