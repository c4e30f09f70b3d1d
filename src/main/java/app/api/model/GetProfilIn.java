/*
 * Response model holding the user's profile, read from the JSON key "user", plus the inherited
 * success flag and error message.
 */
package app.api.model;

import app.model.Profile;
import com.google.gson.annotations.SerializedName;

public class GetProfilIn extends CommonInput{

    @SerializedName("user")
    private Profile user;


    public Profile getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "GetProfil_in{" +
                ", success=" + success +
                ", error_message='" + errorMessage + '\'' +
                "profil=" + user +
                '}';
    }
}
