package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

public final class CouponDetailTabListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponDetailTabListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CouponDetailActivity detail = this.activity;

        // Switches to the Offre tab. INVISIBLE keeps the partner indicator's space, so the tab row
        // does not shift. The active title takes last_green.
        detail.binding.separator.setVisibility(View.INVISIBLE);
        detail.binding.divider.setVisibility(View.VISIBLE);
        detail.binding.infoText.setTextColor(detail.getResources().getColor(R.color.black));
        detail.binding.labelText.setTextColor(detail.getResources().getColor(R.color.last_green));
        detail.binding.scrollView.smoothScrollTo(0, 0);
    }
}
