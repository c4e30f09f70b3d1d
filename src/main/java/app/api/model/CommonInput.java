/*
 * Base of every response model here. Gson sets success and errorMessage from "success" and
 * "error_message", and each subclass adds its own payload fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class CommonInput {
    /**
     * Boxed Boolean, so it stays null when the response has no "success" key rather than reading
     * as false.
     */
    @SerializedName("success")
    public Boolean success;
    @SerializedName("error_message")
    public String errorMessage;

    @Override
    public String toString() {
        return "CommonInput{" +
                "success=" + success +
                ", error_message='" + errorMessage + '\'' +
                '}';
    }
}
