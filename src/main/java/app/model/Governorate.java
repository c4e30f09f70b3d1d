/*
 * Pairs a governorat id with its label, decoded from JSON or built through the constructor;
 * toString renders the pair as JSON-like text, with the label quoted but not escaped.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Governorate {
    @SerializedName("governorat_id")
    public int governoratId;
    @SerializedName("governorat_label")
    public String governoratLabel;

    public Governorate(int governoratId, String governoratLabel) {
        this.governoratId = governoratId;
        this.governoratLabel = governoratLabel;
    }

    @Override
    public String toString() {
        return "{" +
                "\"governorat_id\":" + governoratId +
                ", \"governorat_label\":\"" + governoratLabel + '\"' +
                '}';
    }
}
