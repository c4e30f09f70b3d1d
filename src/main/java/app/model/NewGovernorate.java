/*
 * Adds to the governorat id and label the list of City entries under villes, so one JSON reply can
 * describe a governorat together with its City entries. getVilles returns the stored list itself,
 * and toString nests each City's own text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewGovernorate {
    @SerializedName("governorat_id")
    public int governoratId;
    @SerializedName("governorat_label")
    public String governoratLabel;

    @SerializedName("villes")
    private List<City> villes;

    public NewGovernorate(int governoratId, String governoratLabel, List<City> villes) {
        this.governoratId = governoratId;
        this.governoratLabel = governoratLabel;
        this.villes = villes;
    }


    public List<City> getVilles() {
        return this.villes;
    }

    @Override
    public String toString() {
        return "NewGov{" +
                "\"governorat_id\":" + governoratId +
                ", \"governorat_label\":\"" + governoratLabel + '\"' +
                ", \"villes\":" + villes +
                '}';
    }
}
