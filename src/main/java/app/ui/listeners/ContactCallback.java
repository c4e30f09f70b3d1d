package app.ui.listeners;

import android.util.Log;

import app.api.model.GetContactIn;
import app.util.AppUtils;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ContactActivity;

/**
 * Fills the contact screen's address, email and phone from the response and keeps the contact on
 * the activity.
 */
public class ContactCallback implements j.f_2<GetContactIn> {

    public final ContactActivity activity;

    public ContactCallback(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.d_2<GetContactIn> call, Throwable t) {
        Log.e("Retrofit Failed ", t.getMessage());
    }

    @Override
    public void b(j.d_2<GetContactIn> call, j.y<GetContactIn> response) {
        if (AppUtils.checkResponse(response, "Response ")) {
            Log.e("success  :", response.b.success.toString());
            if (response.b.getContact() != null) {
                Log.e("GetContact  :", response.b.getContact().toString());
                activity.binding.addressText.setText(response.b.getContact().address);
                activity.binding.emailText.setText(response.b.getContact().email);
                activity.binding.phoneText.setText(response.b.getContact().phone);
                activity.contact = response.b.getContact();
            } else {
                activity.contact = null;
                Log.e("Contact :", "null");
            }
        } else {
            // When checkResponse fails, only a value of 500 shows the server_error message; any
            // other value changes nothing on screen.
            if (response.a.h == 500) {
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
    }
}
