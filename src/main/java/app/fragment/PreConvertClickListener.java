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
    public final d.b.c.g_2 dialog;

    @Override
    public final void onClick(View v) {
        d.n.b.m this_fun = this.fragment;
        d.b.c.r dialog_ = this.dialog;
        dialog_.dismiss();
        this_fun.L0(new Intent(this_fun.v(), PreConvert.class));
    }

    public PreConvertClickListener(PointsFragment fragment,
                                   d.b.c.g_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
