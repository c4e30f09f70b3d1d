package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.Recharge;

/**
 * Closes the conversion dialog, then opens Recharge with the points passed under the extra
 * "fid_points".
 */
public final class RechargeClickListener implements View.OnClickListener {
    public final PointsFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;
    /**
     * Fixed at construction, so later changes to PointsFragment.points are not seen by this
     * listener.
     */
    public final int points;

    @Override
    public final void onClick(View v) {
        androidx.fragment.app.Fragment this_fun = this.fragment;
        androidx.appcompat.app.AppCompatDialog dialog_ = this.dialog;
        int points_ = this.points;
        dialog_.dismiss();
        Intent intent = new Intent(this_fun.requireContext(), Recharge.class);
        intent.putExtra("fid_points", points_);
        this_fun.startActivity(intent);
    }

    public RechargeClickListener(PointsFragment fragment,
                                 androidx.appcompat.app.AlertDialog dialog,
                                 int points) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.points = points;
    }
}
