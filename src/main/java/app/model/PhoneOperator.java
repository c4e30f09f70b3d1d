/*
 * One phone operator entry with a name and a slug, both public strings filled from their JSON
 * keys; toString prints them back under those same keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PhoneOperator {

    @SerializedName("phone_operator_name")
    public String operatorName;
    @SerializedName("phone_operator_slug")
    public String operatorSlug;


    @Override
    public String toString() {
        return "{" +
                "\"phone_operator_name\":\"" + operatorName + '"' +
                ", \"phone_operator_slug\":\"" + operatorSlug + '"' +
                '}';
    }
}
