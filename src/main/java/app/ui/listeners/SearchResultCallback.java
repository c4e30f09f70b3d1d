package app.ui.listeners;

import android.util.Log;

import app.api.model.CommonInput;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.SearchActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The result is only logged. On the Throwable path nothing reaches the user, and only a 500 in
 * response.code() shows a message.
 */
public class SearchResultCallback implements Callback<CommonInput> {

    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity){
        this.activity=activity;
    }

    @Override
    public void onFailure(Call<CommonInput> call, Throwable t) {
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
        Log.e("Response ", "" + response.toString());
        if (response.isSuccessful()) {
            Log.e("success  :",""+response.body().success.toString());
        } else {
            if(response.code()==500) {
                //Erreur venant du serveur
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error),R.drawable.ic_infos);
            }
        }
    }
}
