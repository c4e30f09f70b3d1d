/*
 * Retrofit callback that fills CouponDetailActivity with one coupon's details. When the body
 * carries couponDetails, it binds them and the work hours to the layout, reveals the scroll view
 * and payment button, draws a QR code bitmap into the icon image, loads the sub-offer HTML into
 * the web view, and copies location, offer id and company onto activity fields. Without
 * couponDetails it shows the empty layout and action button instead. A 500 code shows the
 * server-error message, and both onResponse and onFailure hide the progress bar.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import app.api.model.DetailCouponIn;
import app.model.CouponDetail;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.CouponDetailActivity;

import java.util.EnumMap;
import java.util.Map;

import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class CouponDetailCallback implements Callback<DetailCouponIn> {

    public final CouponDetailActivity activity;

    public CouponDetailCallback(CouponDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Call<DetailCouponIn> call, Response<DetailCouponIn> response) {
        if (AppUtils.isSuccessful(response, "Response ")) {
            Log.e("success  :", response.body().success.toString());
            CouponDetail couponDetails = response.body().couponDetails;
            if (couponDetails != null) {
                Log.e("paged coupons", couponDetails.toString());

                activity.binding.emptyLayout.setVisibility(View.GONE);

                activity.binding.setFiche(response.body().couponDetails);
                activity.binding.setWorkHours(response.body().getWorkHours());

                activity.binding.scrollView.setVisibility(View.VISIBLE);
                activity.binding.paymentButton.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setVisibility(View.GONE);

                MultiFormatWriter writer = new MultiFormatWriter();
                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                // A quiet zone of two modules around the code; only the 150 by 150 branch passes
                // these hints, while the fallback uses the encoder's defaults.
                hints.put(EncodeHintType.MARGIN, 2);
                try {
                    BitMatrix bitMatrix;
                    if (couponDetails.getFicheCode() != null) {
                        // The fiche code from the server takes priority; when it is null, the
                        // qr_code intent extra is encoded at 300 by 300 instead.
                        bitMatrix = writer.encode(couponDetails.getFicheCode(), BarcodeFormat.QR_CODE, 150, 150, hints);
                    } else {
                        bitMatrix = writer.encode(activity.getIntent().getStringExtra("qr_code"), BarcodeFormat.QR_CODE, 300, 300, null);
                    }
                    int width = bitMatrix.getWidth();
                    int height = bitMatrix.getHeight();
                    // Row-major buffer: pixel (x, y) sits at y * width + x, so in a 150-wide
                    // matrix the point (3, 2) lands at index 2 * 150 + 3 = 303.
                    int[] pixels = new int[width * height];
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                        }
                    }
                    // ARGB_8888 keeps the opaque black and white values as given, and setPixels
                    // uses width as the stride, matching the buffer layout above.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    activity.binding.iconImage.setImageBitmap(bitmap);
                } catch (WriterException ex) {
                    // An encoding failure is only printed; the remaining details still load and
                    // the image keeps whatever it showed before.
                    ex.printStackTrace();
                }

                activity.ficheCode = activity.binding.couponDetail.getFicheCode();

                // The description is loaded as HTML with a null base URL, so relative references
                // in it have nothing to resolve against.
                activity.binding.webView.loadDataWithBaseURL(null, response.body().couponDetails.subOffer.getSousOffreDescription(), "text/html", "utf-8", null);

                activity.latitude = couponDetails.getLatitude();
                activity.longitude = couponDetails.getLongitude();
                activity.offerId = couponDetails.getOffreId();
                activity.societe = couponDetails.getSociete();

            } else {

                activity.binding.emptyLayout.setVisibility(View.VISIBLE);
                activity.binding.actionButton.setVisibility(View.VISIBLE);

                Log.e("paged coupons", "null");
                Log.e("error_message  :", response.body().errorMessage);
            }
        } else {
            if (response.code() == 500) {
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error), R.drawable.ic_infos);
            }
        }
        // Repeated here so the bar also disappears on the empty-details and rejected-response
        // paths.
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<DetailCouponIn> call, Throwable t) {
        activity.binding.progressBar.setVisibility(View.GONE);
        Log.e("Retrofit Failed ", "" + t.getMessage());
    }
}
