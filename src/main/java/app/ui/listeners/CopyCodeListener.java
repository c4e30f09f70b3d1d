/*
 * Copies the coupon code held by NewCouponDetail to the system clipboard as plain text, then
 * confirms with a centred, bold styled toast carrying a heart icon.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;

import io.github.muddz.styleabletoast.StyleableToast;

public final   class CopyCodeListener implements View.OnClickListener {
     public final NewCouponDetail activity;


    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; what gets pasted is couponCode.
        ClipData clip = ClipData.newPlainText("simple text", this.activity.couponCode);
        clipboard.setPrimaryClip(clip);
        // Each setter only configures the builder, and nothing is displayed until show() runs
        // after all of them; Color.rgb takes components from 0 to 255.
        StyleableToast.Builder toast = new StyleableToast.Builder(this.activity);
        toast.text("Votre CODE est copié");
        toast.backgroundColor(Color.rgb(34, 42, 72));
        toast.textBold();
        toast.gravity(Gravity.CENTER);
        toast.textSize(17.0F);
        toast.textColor(Color.rgb(28, 195, 141));
        toast.iconStart(R.drawable.ic_heart);
        toast.show();
    }


    public CopyCodeListener(NewCouponDetail activity) {
        this.activity = activity;
    }
}
