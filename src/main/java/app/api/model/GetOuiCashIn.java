/*
 * Response model pairing a paged list of point entries from "info_points" with an integer setting
 * unit from "setting_unit".
 */
package app.api.model;

import app.model.PagedItems;
import com.google.gson.annotations.SerializedName;

public class GetOuiCashIn extends CommonInput {

	/**
	 * A primitive int, so a missing "setting_unit" key reads as 0 and cannot be told apart from a
	 * real zero.
	 */
	@SerializedName("setting_unit")
	private int settingUnit;
	@SerializedName("info_points")
	private PagedItems infoPoints;


	public int getSettingUnit() {
		return settingUnit;
	}

	public PagedItems getInfoPoints() {
		return infoPoints;
	}

	@Override
	public String toString() {
		return "GetOuiCash_in{" +
				"\"success\":" + success +
				", \"error_message\":\"" + errorMessage + '"' +
				", \"padgedInfos\":" + infoPoints +
				", \"unit\":" + settingUnit +
				'}';
	}
}
