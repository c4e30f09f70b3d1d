/*
 * Request body for a password change. It sends the user id with the old and new passwords under
 * "old_password" and "new_password".
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdatePassOut extends CommonOutput {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("old_password")
    public String oldPassword;
    @SerializedName("new_password")
    public String newPassword;

    /**
     * The fifth argument becomes oldPassword and the sixth newPassword. Both are Strings, so
     * passing them in swapped order compiles and sends them reversed.
     */
    public UpdatePassOut(String uidd, String technology, String Version, int user_id, String old, String news) {
        super(uidd, technology, Version);
        this.userId = user_id;
        this.oldPassword = old;
        this.newPassword = news;
    }

    @Override
    public String toString() {
        return "UpdatePass_out{" +
                "user_id=" + userId +
                ", old_password='" + oldPassword + '\'' +
                ", new_password='" + newPassword + '\'' +
                '}';
    }
}
