/*
 * Retrofit callback for the contact request made by ContactActivity. A successful response that
 * carries a contact fills the screen's address, email and phone fields and stores that contact on
 * the activity. A successful response without a contact sets the stored contact to null. A
 * transport failure or an HTTP 500 shows the generic server error message. Any other response that
 * fails the success check shows nothing.
 */
package app.ui.listeners;

import android.util.Log;

import app.api.model.GetContactIn;
import app.util.AppUtils;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ContactActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactCallback implements Callback<GetContactIn> {

    public final ContactActivity activity;

    public ContactCallback(ContactActivity activity) {
        this.activity = activity;
    }

    /**
     * Retrofit calls this when no usable HTTP response arrived, for example on a network error;
     * the user sees the server error text and the cause is logged.
     */
    @Override
    public void onFailure(Call<GetContactIn> call, Throwable t) {
        MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<GetContactIn> call, Response<GetContactIn> response) {
        // When this check passes, the body must be non-null, because it is read below without a
        // guard.
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().success.toString());
            if (response.body().getContact() != null) {
                Log.e("GetContact  :", response.body().getContact().toString());
                activity.binding.addressText.setText(response.body().getContact().address);
                activity.binding.emailText.setText(response.body().getContact().email);
                activity.binding.phoneText.setText(response.body().getContact().phone);
                // The stored contact is the same object whose fields are now on screen; the else
                // branch clears it so that a contact from an earlier response is not kept.
                activity.contact = response.body().getContact();
            } else {
                activity.contact = null;
                Log.e("Contact :", "null");
            }
        } else {
            if (response.code() == 500) {
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
    }
}
