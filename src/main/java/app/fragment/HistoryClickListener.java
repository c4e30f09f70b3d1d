/*
 * Opens the Historique screen when the coupon list's retry button is tapped, and the button stays
 * disabled while that screen is in front.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.Historique;

public final class HistoryClickListener implements View.OnClickListener {
    public final CouponListFragment fragment;


    @Override
    public final void onClick(View view) {
        // Disabled before opening Historique. CouponListFragment enables it again in onResume().
        fragment.binding.retryButton.setEnabled(false);
        fragment.startActivity(new Intent(fragment.requireActivity(), Historique.class));
    }

    /**
     * Keeps the fragment for its binding and for starting the activity.
     */
    public HistoryClickListener(CouponListFragment fragment) {this.fragment = fragment;}
}
