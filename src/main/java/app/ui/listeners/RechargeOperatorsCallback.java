/*
 * Retrofit callback that loads the phone operators for the Recharge screen. On an accepted
 * response with a non-null list it stores the list on the activity, fills the operator dropdown
 * with their names and, when the body reports the feature unavailable, shows a blocking dialog. A
 * null list is only logged, a 500 code or a transport failure shows the server-error message, and
 * each path hides the operators progress bar.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import app.api.model.OperatorsResponse;
import app.model.PhoneOperator;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.Recharge;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeOperatorsCallback implements Callback<OperatorsResponse> {

    public final Recharge recharge;

    public RechargeOperatorsCallback(Recharge recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onResponse(Call<OperatorsResponse> call, Response<OperatorsResponse> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().toString());
            if (response.body().getOperators() != null) {

                Log.e("List Operators", response.body().getOperators().toString());

                // Names are added in the same order as recharge.operators, so dropdown position n
                // names operators.get(n); with three operators, position 2 is the third one.
                recharge.operators = response.body().getOperators();
                List<String> operatorsNames = new ArrayList<>();
                for (PhoneOperator operator : recharge.operators) {
                    operatorsNames.add(operator.operatorName);
                }
                // Each name is shown through the dropdown_menu_popup_item row layout.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(recharge, R.layout.dropdown_menu_popup_item, operatorsNames);

                recharge.binding.operatorDropdown.setAdapter(adapter);

                // The dropdown is filled before this check, so it holds names even when the dialog
                // then reports the feature unavailable.
                if (!response.body().getAvailable()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(recharge);
                    // Not cancelable; closing goes only through RechargeDismissListener.
                    builder.setCancelable(false);
                    builder.setTitle("D\u00e9sol\u00e9");
                    builder.setMessage("Cette foncionalit\u00e9 n'est pas valable pour le moment.");
                    builder.setNegativeButton("Ok", new RechargeDismissListener(recharge));
                    builder.create().show();
                }
            } else {
                Log.e("List Categories", "null");
            }
        } else {
            if (response.code() == 500) {
                MyApplication.showMessage(recharge, recharge.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
        recharge.binding.operatorsProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<OperatorsResponse> call, Throwable t) {
        // Unlike onResponse, which tells the user only on a 500 code, a transport failure always
        // shows the message.
        MyApplication.showMessage(recharge, recharge.getResources().getString(R.string.server_error), R.drawable.ic_infos);
        recharge.binding.operatorsProgressBar.setVisibility(View.GONE);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }
}
