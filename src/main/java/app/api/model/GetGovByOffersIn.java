/*
 * Response model listing governorates under the JSON key "governorats", built as NewGovernorate
 * objects. The list is null, not empty, when the key is missing.
 */
package app.api.model;

import app.model.NewGovernorate;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetGovByOffersIn extends CommonInput {

	@SerializedName("governorats")
	private List<NewGovernorate> governorats;


	public List<NewGovernorate> getGovernorats() {
		return governorats;
	}

	@Override
	public String toString() {
		return "GetGovByOffers_in{" +
				"\"govByOffersList\":" + governorats +
				", \"success\":" + success +
				", \"error_message\":\"" + errorMessage + '"' +
				'}';
	}
}
