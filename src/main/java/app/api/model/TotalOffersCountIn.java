/*
 * Response model carrying a single offer count from "total". A missing key leaves the count at 0.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class TotalOffersCountIn extends CommonInput {

	@SerializedName("total")
	private int totalCount;


	public int getTotalCount() {
		return totalCount;
	}

	@Override
	public String toString() {
		return "TotalOffersCount_in{" +
				"\"offersTotal\":" + totalCount +
				", \"success\":" + success +
				", \"error_message\":\"" + errorMessage +
				"\"}";
	}
}
