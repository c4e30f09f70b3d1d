/*
 * Holds a payment result decoded by Gson: transaction and buyer ids, amount and received_amount, a
 * status flag and a token. Only the status has a getter, and isPaymentStatus returns false when
 * payment_status is absent. toString wraps every value, numbers included, in single quotes.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class PaymentData {
    @SerializedName("transaction_id")
    private int transactionId;
    @SerializedName("amount")
    private double amount;
    @SerializedName("payment_status")
    private boolean paymentStatus;
    @SerializedName("received_amount")
    private double receivedAmount;
    @SerializedName("buyer_id")
    private int buyerId;
    @SerializedName("token")
    private String token;

    public boolean isPaymentStatus() {
        return paymentStatus;
    }

    @Override
    public String toString() {
        return
                "Data{" +
                        "transaction_id = '" + transactionId + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",payment_status = '" + paymentStatus + '\'' +
                        ",received_amount = '" + receivedAmount + '\'' +
                        ",buyer_id = '" + buyerId + '\'' +
                        ",token = '" + token + '\'' +
                        "}";
    }
}
