/*
 * Request body that asks for a profile by user id alone, on top of the three common identification
 * fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class GetProfilOut extends CommonOutput {


    @SerializedName("user_id")
    public int userId;

    public GetProfilOut(String uidd, String technology, String Version, int user_id) {
        super(uidd, technology, Version);
        this.userId = user_id;
    }

    @Override
    public String toString() {
        return "GetProfil_out{" +
                "user_id=" + userId +
                '}';
    }


}
