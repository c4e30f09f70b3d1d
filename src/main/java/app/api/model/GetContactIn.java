/*
 * Response model carrying a single contact object under "contact", along with the inherited
 * success flag and error message.
 */
package app.api.model;

import app.model.Contact;
import com.google.gson.annotations.SerializedName;

public class GetContactIn extends CommonInput {

	@SerializedName("contact")
	private Contact contact;


	public Contact getContact() {
		return contact;
	}

	@Override
	public String toString() {
		return "GetContact_in{" +
				"\"contact\":" + contact +
				", \"success\":" + success +
				", \"error_message\":\"" + errorMessage + '"' +
				'}';
	}
}
