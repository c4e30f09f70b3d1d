/*
 * One line of an order: a sub-offer id with quantity, price, down payment and point_fid as
 * doubles. Each line is built through the constructor and carried in AddCommandRequest's orders
 * list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class OrdersItem {

    @SerializedName("sous_offre_id")
    private int subOfferId;
    @SerializedName("quantity")
    private double quantity;
    @SerializedName("price")
    private double price;
    @SerializedName("down_payment")
    private double downPayment;
    @SerializedName("point_fid")
    private double pointFid;

    /**
     * Copies the arguments into the fields without checks; because quantity is a double it can
     * hold fractional values such as 1.5.
     */
    public OrdersItem(int subOfferId, double quantity, double price, double downPayment, double pointFid) {
        this.subOfferId = subOfferId;
        this.quantity = quantity;
        this.price = price;
        this.downPayment = downPayment;
        this.pointFid = pointFid;
    }

    @Override
    public String toString() {
        return "OrdersItem{" +
                "\"sousOffreId\":" + subOfferId +
                ", \"quantity\":" + quantity +
                ", \"price\":" + price +
                ", \"downPayment\":" + downPayment +
                ", \"point_fid\":" + pointFid +
                '}';
    }
}
