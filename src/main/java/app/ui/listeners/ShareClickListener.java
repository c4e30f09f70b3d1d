/*
 * Opens the system share chooser with the offer's link as plain text.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final OfferDetailsActivity activity;

    public ShareClickListener(OfferDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty slug leaves shareLink as it was set before. Otherwise the link is rebuilt as
        // the fixed shop base followed by the slug, so slug "abc" gives that base plus "abc".
        if (!activity.binding.offer.getSlug().equals("")) {
            activity.shareLink = new StringBuilder("https://shop.example/").append(activity.binding.offer.getSlug()).toString();
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", activity.shareLink);
        activity.startActivity(Intent.createChooser(intent, "Share link using ..."));
    }
}
