/*
 * Response model whose terms-of-use payload comes from the generic "data" key.
 */
package app.api.model;

import app.model.TermsOfUse;
import com.google.gson.annotations.SerializedName;

public class GetCguIn extends CommonInput {

	@SerializedName("data")
	private TermsOfUse data;


	public TermsOfUse getData() {
		return data;
	}

	@Override
	public String toString() {
		// Only the payload is printed, and the inherited success and error fields are left out.
		return "GetCGU_in{" +
				"\"data\":" + data +
				'}';
	}
}
