/*
 * Retrofit callback for a request made on behalf of the FilterResult screen. A successful response
 * only logs the success flag from the body. A 500 status shows a server error message on that
 * screen, and network failures are only logged.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterResult;

import app.api.model.CommonInput;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterResultCallback implements Callback<CommonInput> {
    public final FilterResult filterResult;

    public FilterResultCallback(FilterResult filterResult) {
        this.filterResult = filterResult;
    }

    @Override // Callback
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().success.toString());
        } else if (response.code() == 500) {
            // Only status 500 gets a message; any other unsuccessful code passes without feedback.
            MyApplication.showMessage(this.filterResult, this.filterResult.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }

    @Override // Callback
    public void onFailure(Call call, Throwable t) {
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }
}
