/*
 * Fills the OuiCashProgram screen from its points reply. It sets the rate, writes three example
 * amounts derived from it, reveals the main layout and adds any point entries to the adapter. The
 * progress bar is hidden on failure and after every reply.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.OuiCashProgram;

import app.api.model.GetOuiCashIn;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OuiCashPointsCallback implements Callback<GetOuiCashIn> {
    public final OuiCashProgram program;

    public OuiCashPointsCallback(OuiCashProgram program) {this.program = program;}


    @Override
    public void onFailure(Call<GetOuiCashIn> call, Throwable t) {
        // Without a reply the main layout stays as it was, and only the progress bar is hidden.
        program.binding.progress.setVisibility(View.GONE);
        Log.e("Get Fid Points", " Failed :" + t.getMessage());
    }


    @Override
    public void onResponse(Call<GetOuiCashIn> call, Response<GetOuiCashIn> response) {
        if (response.isSuccessful()) {
            Log.e("Retrofit Response  :", "" + response.toString());
            Log.e("onResponse: ", new Gson().toJson(response.body()));

            // A setting unit of 0 leaves pointsRate as it was. With a unit of 5, the three labels
            // read 5, 50 and 500.
            if (response.body().getSettingUnit() != 0) program.pointsRate = response.body().getSettingUnit();
            program.binding.cashTotal1.setText(String.valueOf(program.pointsRate));
            program.binding.cashTotal2.setText(String.valueOf(program.pointsRate * 10));
            program.binding.cashTotal3.setText(String.valueOf(program.pointsRate * 100));

            // The main layout is shown after every successful reply, even when no entries follow.
            program.binding.mainLayout.setVisibility(View.VISIBLE);

            // Entries are added without clearing, so the adapter keeps whatever it held before
            // plus this reply's data.
            if (response.body().getInfoPoints().getData()!=null &&
                    response.body().getInfoPoints().getData().size()> 0) {
                program.adapter.items.addAll(response.body().getInfoPoints().getData());
                program.binding.progress.setVisibility(View.GONE);
                program.adapter.notifyDataSetChanged();
            }
        } else {
            // Only status 500 shows a message, and other failures just hide the progress bar.
            if (response.code() == 500)
                MyApplication.showMessage(program, program.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
        program.binding.progress.setVisibility(View.GONE);
    }
}
