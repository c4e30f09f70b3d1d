/*
 * Reply to registration that holds the created user as a public UserLogin read from the user key,
 * alongside success and errorMessage from CommonInput.
 */
package app.api.model;

import app.model.UserLogin;
import com.google.gson.annotations.SerializedName;

public class RegisterProcessResponse extends CommonInput {

    @SerializedName("user")
    public UserLogin user;

    @Override
    public String toString() {
        return "Register_process_in{" +
                ", success=" + success +
                ", error_message='" + errorMessage + '\'' +
                "user=" + user +
                '}';
    }
}
