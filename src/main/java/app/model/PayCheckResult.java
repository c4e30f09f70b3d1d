/*
 * Decoded result of a payment check: a numeric code, a PaymentData payload, message text and a
 * status flag. Only data has a getter, so code, message and status show up only in toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PayCheckResult {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private PaymentData data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;

    public PaymentData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PayCheckResult{" +
                "code = '" + code + '\'' +
                ",data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
