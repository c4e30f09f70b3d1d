/*
 * Holds the body of an order submission: the payment type, the partial payment amount, the offer
 * id and a list of OrdersItem lines. It also passes uidd, technology and version up to
 * CommonOutput. SerializedName ties each field to its snake_case JSON key, so renaming a Java
 * field leaves the wire keys unchanged.
 */
package app.api.model;

import app.model.OrdersItem;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AddCommandRequest extends CommonOutput {

    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("partial_payment")
    private int partialPayment;
    @SerializedName("offre_id")
    private int offreId;
    @SerializedName("orders")
    private List<OrdersItem> orders;

    public AddCommandRequest(String uidd, String technology, String version, String paymentType, int partialPayment, int offreId, List<OrdersItem> orders) {
        super(uidd, technology, version);
        this.paymentType = paymentType;
        this.partialPayment = partialPayment;
        this.offreId = offreId;
        this.orders = orders;
    }

    @Override
    public String toString() {
        // Uses the JSON key names but wraps every value in quotes, numbers included, so it reads
        // as a log line rather than as the request JSON.
        return "AddCommand_out{" +
                "payment_type = '" + paymentType + '\'' +
                ",partial_payment = '" + partialPayment + '\'' +
                ",offre_id = '" + offreId + '\'' +
                ",orders = '" + orders + '\'' +
                "}";
    }
}
