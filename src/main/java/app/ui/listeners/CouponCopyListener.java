package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

/**
 * Copies the coupon code to the clipboard and then shows a styled confirmation toast.
 */
public final class CouponCopyListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponCopyListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CouponDetailActivity activity = this.activity;
        ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("simple text", activity.code));
        e.h.a.a.b_2 toast = new e.h.a.a.b_2(activity);
        toast.h = "Votre CODE est copi\u00e9";
        toast.e = Color.rgb(34, 42, 72);
        toast.g = true;
        toast.i = 17;
        toast.f = 17.0F;
        toast.a_4 = Color.rgb(28, 195, 141);
        toast.d_4 = R.drawable.ic_heart;
        toast.a();
    }
}
