/*
 * Request body for signing in. It carries email, password and a socialite flag as public fields,
 * alongside the common identification fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class LoginProcessOut extends CommonOutput {

    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("socialite")
    public boolean socialite;


    /**
     * All three values are stored unchanged, and the fields stay public, so callers may replace
     * them before the body is serialized.
     */
    public LoginProcessOut(String uidd, String technology, String Version, String email, String password, boolean socialite) {
        super(uidd, technology, Version);
        this.email = email;
        this.password = password;
        this.socialite = socialite;
    }

    @Override
    public String toString() {
        return "Login_process_out{" +
                "email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", socialite=" + socialite +
                '}';
    }
}
