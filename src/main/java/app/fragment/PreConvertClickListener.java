package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.PreConvert;

/**
 * Closes the conversion dialog, then opens PreConvert. Unlike RechargeClickListener, no points are
 * passed along.
 */
public final class PreConvertClickListener implements View.OnClickListener {
    public final PointsFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        androidx.fragment.app.Fragment this_fun = this.fragment;
        androidx.appcompat.app.AppCompatDialog dialog_ = this.dialog;
        dialog_.dismiss();
        this_fun.startActivity(new Intent(this_fun.requireContext(), PreConvert.class));
    }

    public PreConvertClickListener(PointsFragment fragment,
                                   androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
