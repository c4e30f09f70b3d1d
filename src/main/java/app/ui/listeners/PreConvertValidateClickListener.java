/*
 * Validate-button handler on the PreConvert screen that checks the typed points amount against the
 * activity's minimum and available balance before opening ConvertPoints. A valid amount is turned
 * into a price with the activity's pointsRate and passed on together with the raw amount.
 * Otherwise MyApplication.showMessage explains which check failed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.ConvertPoints;
import com.valvobex.valvobex.ui.activities.PreConvert;

import java.text.DecimalFormat;

public final class PreConvertValidateClickListener implements View.OnClickListener {
    /**
     * The screen holding the input, the bounds and pointsRate; all are read at click time, so
     * changes to them apply to the next tap.
     */
    public final PreConvert activity;

    public PreConvertValidateClickListener(PreConvert activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        PreConvert preConvert;

        preConvert = this.activity;


        // Blank input only shows a prompt and parses no number.
        if (!preConvert.binding.pointsInput.getText().toString().trim().equals("")) {
            // Amount must lie between the minimum and the available points (compared as a double, so
            // an amount too large for an int reads as above the balance)
            if (Double.parseDouble(preConvert.binding.pointsInput.getText().toString().trim()) <= preConvert.availablePoints &&
                    Double.parseDouble(preConvert.binding.pointsInput.getText().toString().trim()) >= preConvert.minPoints) {


                // Example: with minPoints 100 and availablePoints 500, an entry of 300 reaches
                // here, 600 gets the balance message and 50 the minimum message. Both bounds are
                // inclusive, so 100 and 500 also pass.
                intent = new Intent(preConvert, ConvertPoints.class);
                // The price is points divided by pointsRate, with at most two decimals and no
                // trailing zeros: 250 / 100 gives "2.5", and 1000 / 3 gives "333.33".
                intent.putExtra("price", (new DecimalFormat("0.##")
                        .format(Double.parseDouble(preConvert.binding.pointsInput.getText().toString().trim()) / preConvert.pointsRate)));
                // fid_points carries the same amount as an integer.
                intent.putExtra("fid_points", Integer.parseInt(preConvert.binding.pointsInput.getText().toString().trim()));
                preConvert.startActivity(intent);

            } else if (Double.parseDouble(preConvert.binding.pointsInput.getText().toString().trim()) > preConvert.availablePoints) {

                // Above the balance; any other out-of-range amount must be below the minimum.
                MyApplication.showMessage(preConvert, (new StringBuilder()
                        .append("Vous n'avez que ")
                        .append(preConvert.availablePoints)
                        .append(" OuiCash.").toString()), R.drawable.ic_infos);
            } else {
                MyApplication.showMessage(preConvert, ((new StringBuilder()
                                .append("Le nombre minimum des points à convertir est ")
                                .append(preConvert.minPoints)
                                .append(" OuiCash.")
                                .toString())
                        ), R.drawable.ic_infos);
            }


        } else {
            // Empty or whitespace-only input lands here, because the text is trimmed before it is
            // compared with an empty string.
            MyApplication.showMessage(preConvert, "Veuillez saisir le nombre de points à convertir SVP !", R.drawable.ic_infos);
        }
    }
}
