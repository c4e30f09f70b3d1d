/*
 * Retrofit callback for the coupon detail request, writing the result into the NewCouponDetail
 * screen's binding and fields. A successful response with a coupon binds it, appends its
 * sub-offers to the screen's adapter, works out the amount left to pay and draws a QR bitmap. It
 * then loads the first sub-offer's HTML description and copies location, offer id and company onto
 * the activity. A success without a coupon shows the empty-state views instead. Failed responses
 * show a dialog only for HTTP 500, and every path, network failure included, ends with the
 * progress bar hidden.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.NewCouponDetail;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import app.util.AppUtils;

import app.adapters.CouponSubofferAdapter;
import app.api.model.CommonInput;
import app.api.model.DetailCouponResponse;
import app.model.NewCouponDetails;
import app.model.OfferDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the coupon detail screen from the server response, or shows a server error dialog on HTTP
 * 500.
 */
public class NewCouponDetailCallback implements Callback<DetailCouponResponse> {
    /**
     * Every view and field written by this callback belongs to this activity.
     */
    public final NewCouponDetail couponDetail;
    public NewCouponDetailCallback(NewCouponDetail couponDetail){
        this.couponDetail=couponDetail;
    }
    @Override
    public void onResponse(Call<DetailCouponResponse> call, Response<DetailCouponResponse> response) {
        // The success branch dereferences body() throughout and counts on AppUtils.isSuccessful
        // having accepted a response that has a body.
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().success.toString());
            // A successful response without a coupon shows the empty message and back button
            // instead.
            if (response.body().coupon != null){
                NewCouponDetails coupon = response.body().coupon;
                Log.e("paged coupons", coupon.toString());
                // The empty-state message is hidden in case an earlier response showed it.
                couponDetail.binding.valueText.setVisibility(View.GONE);
                // Binds the whole coupon; the QR code is read back from this view model further
                // down.
                couponDetail.binding.setViewModel(response.body().coupon);
                // Items are appended and the list is never cleared, so a second response would add
                // the same sub-offers again.
                CouponSubofferAdapter subofferAdapter = couponDetail.subofferAdapter;
                List<OfferDetail> subOffers = coupon.subOffers;
                // Each sub-offer is appended and announced one position at a time, so items
                // already in the adapter keep their places.
                for (OfferDetail offerDetail : subOffers) {
                    subofferAdapter.items.add(offerDetail);
                    subofferAdapter.notifyItemInserted(subofferAdapter.items.size() - 1);
                }
                // The first sub-offer's deposit sets the mode. Zero, or no sub-offer, hides the
                // remaining-balance label and amount; otherwise the amount shows the total left to pay.
                if (coupon.subOffers.isEmpty() || coupon.subOffers.get(0).getSousOffreAcompte() == 0){
                    // The else branch sets only the amount's text and leaves the visibility of
                    // both views as it was.
                    couponDetail.binding.emptyText.setVisibility(View.GONE);
                    couponDetail.binding.headerText.setVisibility(View.GONE);
                }else {
                    // Sums (price after reduction minus deposit) times quantity, truncating to int
                    // after each addition. For example, (50-10)*2 + (30-5)*1 gives 105.
                    int sold = 0;
                    for (OfferDetail offerDetail : coupon.subOffers){
                        double quantity = offerDetail.getPivot().getQuantity();
                        double price = offerDetail.getSousOffrePrixApresRed() - offerDetail.getSousOffreAcompte();
                        // The sum is truncated after every addition, so two sub-offers of 10.5
                        // each give 10 and then 20, not 21.
                        sold = (int) (price * quantity + sold);
                    }
                    // The total goes into R.string.sold as a string format argument.
                    couponDetail.binding.headerText.setText(couponDetail.getString(R.string.sold, String.valueOf(sold)));
                }
                // The binding's handler variable is given the response's work hours.
                couponDetail.binding.setHandler(response.body().getWorkHours());
                // Content and the confirm button appear only after the coupon is bound; the
                // progress bar is hidden here and again at the end.
                couponDetail.binding.scrollContainer.setVisibility(View.VISIBLE);
                couponDetail.binding.confirmButton.setVisibility(View.VISIBLE);
                couponDetail.binding.loadingProgress.setVisibility(View.GONE);

                // generate qr code
                MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                hints.put(EncodeHintType.MARGIN, 2); // Optional: Adjust margin around the QR code
                try {
                    final BitMatrix bitMatrix;
                    // The coupon's own code is drawn at 150x150 with a margin of 2. Without one,
                    // the intent's "qr_code" extra is drawn at 300x300 with default hints.
                    if (response.body().coupon.getQrCode() != null){
                        bitMatrix = qrCodeWriter.encode(response.body().coupon.getQrCode(), BarcodeFormat.QR_CODE, 150, 150, hints);
                    } else
                        bitMatrix = qrCodeWriter.encode(couponDetail.getIntent().getStringExtra("qr_code"), BarcodeFormat.QR_CODE, 300, 300, null);
                    // The bitmap takes the matrix's reported size rather than the 150 or 300 asked
                    // for.
                    final int width = bitMatrix.getWidth();
                    final int height = bitMatrix.getHeight();
                    // Row-major pixel buffer: set modules become opaque black and the rest opaque
                    // white.
                    int[] pixels = new int[width * height];
                    for (int y = 0; y < height; y++) {
                        final int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            // get takes the column first, then the row, so x runs across and y
                            // down.
                            pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                        }
                    }
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // The stride equals the width because each buffer row holds exactly width
                    // pixels.
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    couponDetail.binding.heroImage.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    // If encoding fails, the hero image keeps what it had and the rest of the
                    // screen still fills in.
                    e.printStackTrace();
                }

                // Read back from the code view after binding rather than taken from the response.
                couponDetail.couponCode = couponDetail.binding.viewModel.getQrCode();
                if (!coupon.subOffers.isEmpty()) {
                    // Only the first sub-offer's description is shown, loaded as HTML with no base
                    // URL.
                    couponDetail.binding.webView.loadDataWithBaseURL(null, coupon.subOffers.get(0).getSousOffreDescription(), "text/html", "utf-8", null);
                }
                // These fields change only when a coupon arrived; the empty path leaves their
                // earlier values in place.
                couponDetail.latitude = coupon.getLatitude();
                couponDetail.longitude = coupon.getLongitude();
                couponDetail.offerId = coupon.getOffreId();
                couponDetail.societe = coupon.getSociete();
            }else {
                couponDetail.binding.valueText.setVisibility(View.VISIBLE);
                couponDetail.binding.actionButton.setVisibility(View.VISIBLE);
                Log.e("paged coupons", "null");
                Log.e("error_message  :", response.body().errorMessage);
            }
        } else {
            // Only a 500 leads to a message the user sees.
            boolean isInternalError = (response.code() == 500);
            if (isInternalError){
                // Shown with the info icon through MyApplication.showMessage.
                MyApplication.showMessage(couponDetail, couponDetail.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }else {
                // Non-500 error bodies are parsed only for logging; nothing is shown to the user. An
                // empty or non-JSON body (e.g. an HTML error page) is not logged.
                CommonInput superOut = AppUtils.errorOf(response);
                if (superOut != null) {
                    Log.e("success  :", String.valueOf(superOut.success));
                    Log.e("error_message :", String.valueOf(superOut.errorMessage));
                }
            }
        }
        // Runs on every response path, so the progress bar always ends hidden.
        couponDetail.binding.loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<DetailCouponResponse> call, Throwable t) {
        // Network and conversion failures hide the progress bar and log the message. Nothing is
        // shown to the user, and the content views stay as they were.
        couponDetail.binding.loadingProgress.setVisibility(View.GONE);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }
}
