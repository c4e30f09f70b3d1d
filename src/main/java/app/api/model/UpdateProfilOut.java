/*
 * Request body that sends a user id with a full Profile object nested under "profil_data", plus an
 * update_fid flag.
 */
package app.api.model;

import app.model.Profile;
import com.google.gson.annotations.SerializedName;

public class UpdateProfilOut extends CommonOutput {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("profil_data")
    public Profile profil;
    @SerializedName("update_fid")
    public boolean updateFid;

    /**
     * The constructor does not set updateFid, so it is sent as false unless a caller assigns the
     * public field before serialization.
     */
    public UpdateProfilOut(String uidd, String technology, String Version, int user_id, Profile profil) {
        super(uidd, technology, Version);
        this.userId = user_id;
        this.profil = profil;
    }

    @Override
    public String toString() {
        return "UpdateProfil_out{" +
                "user_id=" + userId +
                ", update_fid=" + updateFid +
                ", profil=" + profil +
                '}';
    }
}
