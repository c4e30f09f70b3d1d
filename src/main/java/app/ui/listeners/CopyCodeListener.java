package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;

import e.h.a.a.b_2;

public final   class CopyCodeListener implements View.OnClickListener {
     public final NewCouponDetail activity;


    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService("clipboard");
        // Copies couponCode as currently set on the activity, for example by the detail response.
        ClipData clip = ClipData.newPlainText("simple text", this.activity.couponCode);
        clipboard.setPrimaryClip(clip);
        // A confirmation message is built and shown only after the clipboard is set.
        b_2 toast = new b_2(this.activity);
        toast.h = "Votre CODE est copié";
        toast.e = Color.rgb(34, 42, 72);
        toast.g = true;
        toast.i = 17;
        toast.f = 17.0F;
        toast.a_4 = Color.rgb(28, 195, 141);
        toast.d_4 = R.drawable.ic_heart;
        toast.a();
    }


    public CopyCodeListener(NewCouponDetail activity) {
        this.activity = activity;
    }
}
