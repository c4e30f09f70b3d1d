/*
 * Request body carrying a user id, a point balance held as text, and the user's name, phone, email
 * and bank fields. Gson writes each field under the snake_case key in its annotation.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class ConvertFidOut extends CommonOutput {

    @SerializedName("user_id")
    public int userId;
    /**
     * Kept as a String, so Gson emits it as a JSON string rather than a number, whatever text the
     * caller puts in it.
     */
    @SerializedName("solde_point")
    public String soldePoint;

    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("bank")
    private String bank;
    @SerializedName("address_bank")
    private String addressBank;
    @SerializedName("rib")
    private String rib;

    /**
     * Parameters follow the same order as the fields, with the three common values first. Each one
     * is stored as given, and nothing is checked or trimmed.
     */
    public ConvertFidOut(String uidd, String technology, String Version, int user_id, String solde_point, String firstname
	        , String lastname, String phone, String email, String bank, String address_bank, String rib) {
        super(uidd, technology, Version);
        this.userId = user_id;
        this.soldePoint = solde_point;
        this.firstname = firstname;
        this.lastname = lastname;
        this.phone = phone;
        this.email = email;
        this.bank = bank;
        this.addressBank = address_bank;
        this.rib = rib;
    }

    @Override
    public String toString() {
        // The text imitates JSON with quoted keys, but it is built by plain concatenation, so
        // quotes or backslashes inside any value are inserted without escaping.
        return "ConvertFid_out{" +
                "\"user_id\":" + userId +
                ", \"solde_point\":\"" + soldePoint + '\"' +
                ", \"firstname\":\"" + firstname + '\"' +
                ", \"lastname\":\"" + lastname + '\"' +
                ", \"phone\":\"" + phone + '\"' +
                ", \"email\":\"" + email + '\"' +
                ", \"bank\":\"" + bank + '\"' +
                ", \"address_bank\":\"" + addressBank + '\"' +
                ", \"rib\":\"" + rib + '\"' +
                '}';
    }
}
