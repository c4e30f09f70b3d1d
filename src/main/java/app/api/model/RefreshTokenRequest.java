/*
 * Request body that sends a user's new token under new_token along with the user id, plus the
 * uidd, technology and version held by CommonOutput.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest extends CommonOutput {

    @SerializedName("user_id")
    public int userId;

    @SerializedName("new_token")
    public String newToken;
    public RefreshTokenRequest(String uidd, String technology, String version, int userId, String newToken) {
        super(uidd, technology, version);
        this.userId = userId;
        this.newToken = newToken;
    }

    @Override
    public String toString() {
        // Embeds the parent's toString inside quotes so the CommonOutput values appear on the same
        // log line.
        return "RefreshToken_out{" +
                "\"user_id\":" + userId +
                ", \"new_token\":\"" + newToken + '"' +
                ", \"CommonOutput\":\"" + super.toString() + '"' +
                '}';
    }
}
