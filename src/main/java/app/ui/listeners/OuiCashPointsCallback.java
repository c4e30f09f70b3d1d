package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.OuiCashProgram;

import app.api.model.GetOuiCashIn;

public class OuiCashPointsCallback implements j.f_2<GetOuiCashIn> {
    public final OuiCashProgram program;

    public OuiCashPointsCallback(OuiCashProgram program) {this.program = program;}


    @Override
    public void a(j.d_2<GetOuiCashIn> call, Throwable t) {
        program.binding.loadingBar.setVisibility(View.GONE);
        Log.e("Get Fid Points", " Failed :" + t.getMessage());
    }


    @Override
    public void b(j.d_2<GetOuiCashIn> call, j.y<GetOuiCashIn> response) {
        if (response.a()) {
            Log.e("Retrofit Response  :", "" + response.toString());
            Log.e("onResponse: ", new e.f.c.k().f(response.b));

            // A setting unit of 0 leaves pageSize as it was. With a unit of 5, the three labels
            // read 5, 50 and 500.
            if (response.b.getSettingUnit() != 0) program.pageSize = response.b.getSettingUnit();
            program.binding.pointsText.setText(String.valueOf(program.pageSize));
            program.binding.tenPointsText.setText(String.valueOf(program.pageSize * 10));
            program.binding.hundredPointsText.setText(String.valueOf(program.pageSize * 100));

            // Content is shown before the item check, so an empty item list still shows the
            // layout, just with no rows.
            program.binding.contentLayout.setVisibility(View.VISIBLE);

            if (response.b.getInfoPoints().getItems()!=null &&
                    response.b.getInfoPoints().getItems().size()> 0) {
                program.adapter.items.addAll(response.b.getInfoPoints().getItems());
                program.binding.loadingBar.setVisibility(View.GONE);
                program.adapter.a_4.b();
            }
        } else {
            if (response.a.h == 500)
                MyApplication.showMessage(program, program.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        }
        // Hides the loading bar on every path, including when no items came back.
        program.binding.loadingBar.setVisibility(View.GONE);
    }
}
