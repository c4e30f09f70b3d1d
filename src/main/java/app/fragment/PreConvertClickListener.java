package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.PreConvert;

/**
 * Closes the conversion dialog, then opens PreConvert with the balance, the minimum and the rate
 * read from getPoint by the points screen.
 */
public final class PreConvertClickListener implements View.OnClickListener {
    public final PointsFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(fragment.requireContext(), PreConvert.class);
        intent.putExtra("fid_points", fragment.points);
        intent.putExtra("point_min", fragment.minPoints);
        intent.putExtra("setting_unit", fragment.pointsRate);
        fragment.startActivity(intent);
    }

    public PreConvertClickListener(PointsFragment fragment,
                                   androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
