package app.ui.listeners;

import android.util.Log;

import app.api.model.CommonInput;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.SearchActivity;

/**
 * The result is only logged. On the Throwable path nothing reaches the user, and only a 500 in
 * response.a.h shows a message.
 */
public class SearchResultCallback implements j.f_2<CommonInput> {

    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity){
        this.activity=activity;
    }

    @Override
    public void a(j.d_2<CommonInput> call, Throwable t) {
        Log.e("Retrofit Failed ",t.getMessage());
    }

    @Override
    public void b(j.d_2<CommonInput> call, j.y<CommonInput> response) {
        Log.e("Response ", "" + response.toString());
        if (response.a()) {
            Log.e("success  :",""+response.b.success.toString());
        } else {
            if(response.a.h==500) {
                //Erreur venant du serveur
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error),R.drawable.ic_infos);
            }
        }
    }
}
