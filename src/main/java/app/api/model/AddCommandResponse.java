/*
 * Carries the reply to an order submission: token, url, header and check_url strings plus order
 * and fiche ids, next to whatever CommonInput holds. All six fields are private and have only
 * getters, so they get values only through reflection, as Gson does when it fills the
 * SerializedName keys.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class AddCommandResponse extends CommonInput {

    @SerializedName("token")
    private String token;
    @SerializedName("url")
    private String url;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("fiche_id")
    private int ficheId;
    @SerializedName("header")
    private String header;
    @SerializedName("check_url")
    private String checkUrl;

    public String getCheckUrl() {
        return checkUrl;
    }

    public int getFicheId() {
        return ficheId;
    }

    public String getHeader() {
        return header;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Prints numbers bare and strings in quotes; the check_url value appears under the label
        // checkUrl rather than under its JSON key.
        return "AddCommand_in{" +
                "\"token\":\"" + token + '"' +
                ", \"url\":\"" + url + '"' +
                ", \"order_id\":" + orderId +
                ", \"fiche_id\":" + ficheId +
                ", \"header\":\"" + header + '"' +
                ", \"checkUrl\":\"" + checkUrl + '"' +
                '}';
    }
}
