/*
 * Handles the expedition button of the conversion dialog. It closes the dialog, then starts the
 * Recharge activity with the "fid_points" extra. That extra is the balance captured when the menu
 * opened, not the fragment's value at the time of the tap.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.Recharge;

public final class RechargeClickListener implements View.OnClickListener {
    public final PointsFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final int points;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(fragment.requireContext(), Recharge.class);
        intent.putExtra("fid_points", points);
        fragment.startActivity(intent);
    }

    public RechargeClickListener(PointsFragment fragment,
                                 androidx.appcompat.app.AlertDialog dialog,
                                 int points) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.points = points;
    }
}
