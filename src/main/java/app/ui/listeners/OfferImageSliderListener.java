/*
 * Treats the FavoriteListener callback as a click on a slide in the offer details image slider. It
 * opens FullSlider at the clicked position with the activity's full list of image URLs.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import app.callback.FavoriteListener;

import com.valvobex.valvobex.ui.activities.FullSlider;
import com.valvobex.valvobex.ui.activities.OfferDetailsActivity;

public final class OfferImageSliderListener implements FavoriteListener {

    public final OfferDetailsActivity.OfferDetailsHolder holder;

    public OfferImageSliderListener(OfferDetailsActivity.OfferDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFavoriteChanged(int i) {
        Log.e("imageSlider clicked :", "position " + i);
        Intent intent = new Intent(holder.activity, FullSlider.class);
        intent.putExtra("pos", i);
        intent.putExtra("imgList", holder.activity.imageUrls);
        holder.activity.startActivity(intent);
    }


}
