/*
 * Reply listing phone operators. The data array becomes a list of PhoneOperator and the
 * disponibility flag becomes a boolean, next to success and errorMessage from CommonInput.
 */
package app.api.model;

import app.model.PhoneOperator;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OperatorsResponse extends CommonInput {

    @SerializedName("disponibility")
    private boolean disponibility;
    @SerializedName("data")
    private List<PhoneOperator> operators;

    public List<PhoneOperator> getOperators() {
        return operators;
    }

    /**
     * Exposes the disponibility flag under the name available; it keeps the boolean default of
     * false unless a value is set from the JSON.
     */
    public boolean getAvailable() {
        return disponibility;
    }

    @Override
    public String toString() {
        return "Operators_in{" +
                "\"available\":" + disponibility +
                ", \"operatorList\":" + operators +
                ", \"success\":" + success +
                ", \"error_message\":\"" + errorMessage + '"' +
                '}';
    }
}
