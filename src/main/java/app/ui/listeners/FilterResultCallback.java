package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.FilterResult;

import app.api.model.CommonInput;

public class FilterResultCallback implements j.f_2<CommonInput> {
    public final FilterResult filterResult;

    public FilterResultCallback(FilterResult filterResult2) {
        this.filterResult = filterResult2;
    }

    @Override // j.f_2
    public void b(j.d_2<CommonInput> call, j.y<CommonInput> response) {
        if (e.a.b.a.a.u(response, "Response ")) {
            Log.e("success  :", response.b.success.toString());
        } else if (response.a.h == 500) {
            MyApplication.showMessage(this.filterResult, this.filterResult.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
    }

    @Override // j.f_2
    public void a(j.d_2 call, Throwable th) {
        // A failed call is only logged; the user sees no message.
        Log.e("Retrofit Failed ", th.getMessage());
    }
}
