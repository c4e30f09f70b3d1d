/*
 * Retrofit callback that fills the CGU screen: when AppUtils.isSuccessful accepts the response and
 * it carries data, the returned HTML is rendered in the activity's WebView and the progress bar is
 * hidden. A missing data payload and network failures are only logged, and a 500 status shows a
 * server-error message, so in those cases the progress bar stays visible.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.AboutCguActivity;

import app.api.model.GetCguIn;

import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CguCallback implements Callback<GetCguIn> {
    public final AboutCguActivity activity;

    public CguCallback(AboutCguActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<GetCguIn> call, Response<GetCguIn> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().success.toString());
            if (response.body().getData() != null){
                Log.e("CGU  :", response.body().getData().toString());
                // textContent is loaded as UTF-8 HTML; with a null base URL, relative links inside
                // it have nothing to resolve against.
                activity.binding.webView.loadDataWithBaseURL(null, response.body().getData().textContent, "text/html", "utf-8", null);
                activity.binding.progressBar.setVisibility(View.GONE);
            } else{
                Log.e("CGU :", "null");
            }
        } else{
            // Only status 500 gets a message for the user; other unsuccessful codes fall through
            // silently.
            boolean isInternalError = (response.code() == 500);
            if (isInternalError){
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
    }

    @Override
    public void onFailure(Call<GetCguIn> call, Throwable t) {
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }
}
