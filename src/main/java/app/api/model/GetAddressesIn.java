/*
 * Response model wrapping a paged address list read from the "addresses" key, next to the
 * inherited success flag and error message.
 */
package app.api.model;

import app.model.PagedAddresses;
import com.google.gson.annotations.SerializedName;

public class GetAddressesIn extends CommonInput {

	@SerializedName("addresses")
	private PagedAddresses addresses;


	public PagedAddresses getAddresses() {
		return addresses;
	}

	@Override
	public String toString() {
		return "GetAddresses_in{" +
				"\"addresses\":" + addresses +
				", \"success\":" + success +
				", \"error_message\":\"" + errorMessage + '"' +
				'}';
	}
}
