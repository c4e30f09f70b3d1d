/*
 * Copies the coupon's code to the clipboard when tapped and confirms it with a styled toast
 * centered on the screen.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;
import io.github.muddz.styleabletoast.StyleableToast;

public final class CouponCopyListener implements View.OnClickListener {
    public final CouponDetailActivity activity;

    public CouponCopyListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("simple text", activity.ficheCode));
        // The new clip replaces whatever the clipboard held. Its label is only a description; the
        // pasted text is ficheCode alone.
        StyleableToast.Builder toast = new StyleableToast.Builder(activity);
        toast.text("Votre CODE est copi\u00e9");
        toast.backgroundColor(Color.rgb(34, 42, 72));
        toast.textBold();
        toast.gravity(Gravity.CENTER);
        toast.textSize(17.0F);
        toast.textColor(Color.rgb(28, 195, 141));
        // Settings are collected on the builder and take effect only when show() is called.
        toast.iconStart(R.drawable.ic_heart);
        toast.show();
    }
}
