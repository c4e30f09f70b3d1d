/*
 * Holds a title and a description read by Gson from info_point_title and info_point_description.
 * There are no setters, so within this class values arrive through Gson.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class InfoPoint {
    @SerializedName("info_point_title")
    private String infoPointTitle;
    @SerializedName("info_point_description")
    private String infoPointDescription;

    public String getInfoPointDescription() {
        return this.infoPointDescription;
    }

    public String getInfoPointTitle() {
        return this.infoPointTitle;
    }

    @Override
    public String toString() {
        return "{" +
                "title='" + infoPointTitle + '\'' +
                ", description='" + infoPointDescription + '\'' +
                '}';
    }
}
