/*
 * Response model for points: a point count from "point_fid", a minimum from "point_min", a setting
 * unit and a plain list of point entries. Here "info_points" is parsed as a List of InfoPoint,
 * while GetOuiCashIn maps the same key to a PagedItems wrapper.
 */
package app.api.model;

import app.model.InfoPoint;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetPointsFidIn extends CommonInput {

	/**
	 * The three int fields read as 0 when their keys are missing.
	 */
	@SerializedName("point_fid")
	private int pointFid;
	@SerializedName("point_min")
	private int pointMin;
	@SerializedName("info_points")
	private List<InfoPoint> infoPoints;
	@SerializedName("setting_unit")
	private int settingUnit;


	public int getPointFid() {
		return pointFid;
	}

	public int getPointMin() {
		return pointMin;
	}

	public List<InfoPoint> getInfoPoints() {
		return infoPoints;
	}

	public int getSettingUnit() {
		return settingUnit;
	}

	@Override
	public String toString() {
		return "GetPointsFid_in{" +
				"\"point_fid\":" + pointFid +
				", \"point_min\":" + pointMin +
				", \"unit\":" + settingUnit +
				", \"fidPointDetails\":" + infoPoints +
				", \"success\":" + success +
				", \"error_message\":\"" + errorMessage + '"' +
				'}';
	}
}
