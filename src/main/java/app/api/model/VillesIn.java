/*
 * Response model listing cities from the "villes" key as City objects, with the inherited success
 * flag and error message.
 */
package app.api.model;

import app.model.City;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VillesIn extends CommonInput {
    @SerializedName("villes")
    private List<City> villes;

    public List<City> getVilles() {
        return villes;
    }

    @Override
    public String toString() {
        return "Villes_in{" +
                "villes=" + villes +
                ", success=" + success +
                ", error_message='" + errorMessage + '\'' +
                '}';
    }
}
