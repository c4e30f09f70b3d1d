/*
 * Shows one offer's details. On each resume or pull-to-refresh it takes an offer id from the
 * launching intent and asks the API for that offer; the id comes from an "offer_id" or "id_offre"
 * extra, or from an https link whose second path segment starts with the number. A successful
 * answer fills the data binding, the image slider, the HTML description and public fields such as
 * price, shareLink, subOfferId and the map coordinates, which the click listeners built around
 * this activity can read. Notification launches also report the notification as seen, and
 * addCoupon sends a coupon request and then moves to the home screen. Without a connection, the
 * content views are hidden behind an offline icon until a later resume finds one.
 */
package com.valvobex.valvobex.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.utility.Slider;

import network.ApiClient;
import app.ui.binding.AbstractOfferDetailBinding;
import app.model.TagImageItem;
import app.model.OfferImage;
import app.api.model.AddCouponRequest;
import app.api.model.AddCouponResponse;
import app.api.model.CommonInput;
import app.api.model.GetOfferDetailsIn;
import app.api.model.GetOfferDetailsOut;
import app.ui.listeners.CallClickListener;
import app.ui.listeners.BackClickListener;
import app.ui.listeners.OpenFacebookOfferListener;
import app.ui.listeners.OfferAddressListener;
import app.ui.listeners.OfferDetailsBuyClickListener;
import app.ui.listeners.OfferDetailsClickListener;
import app.ui.listeners.OfferDetailsMapsListener;
import app.ui.listeners.OfferDetailsMenuClickListener;
import app.ui.listeners.OfferImageSliderListener;
import app.ui.listeners.OfferTabListener;
import app.ui.listeners.OpenInstagramOfferListener;
import app.ui.listeners.OfferPartnerTabListener;
import app.ui.listeners.ShareClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the swipe layout's refresh listener in onCreate, so a pull calls onRefresh
 * here.
 */
public class OfferDetailsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{

    public AbstractOfferDetailBinding binding;
    public Slider imageSlider;
    public ArrayList<String> imageUrls;
    public SharedPreferences prefs;
    /**
     * DEFAULT_ID is offerId's starting value and is also sent as the second id in every details
     * request.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Set by each load path in onResume and onRefresh; addCoupon puts it into the home-screen
     * intent as "offer_id".
     */
    public int offerId = DEFAULT_ID;
    /**
     * shareText and shareLink become the offer's title and share link after each successful load
     * and keep their initial values until then.
     */
    public String shareText = "";
    public String shareLink = "https://shop.example/";
    /**
     * Sub-offer id from the last successful load; stays 0 until one completes.
     */
    public int subOfferId;
    /**
     * Both are copied from the sub-offer on each successful load and are 0.0 before any.
     */
    public double discount ,price;
    /**
     * firstRun is decided once in onCreate and sent with each details request; offline is set true
     * whenever a connection check fails; openedFromLink switches Back to HomeActivity;
     * shareEnabled and favorite hold true only when the server sent 1.
     */
    public boolean firstRun = false, offline = false, openedFromLink = false, shareEnabled = false, favorite = false;
    /** The offer's place (OfferDetailsMapsListener) and if it is paid (buy button). */
    public double latitude, longitude;
    /**
     * Filled together with latitude and longitude on a successful load; empty until then.
     */
    public String placeName = "";
    /**
     * True only when the offer's payment value equals 1.
     */
    public boolean pay = false;


    /**
     * Sets up the layout, preferences and listeners but sends no request; loading starts in
     * onResume, which runs after this.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details);
        // These preferences supply the UUID, token type, access token and user id that the request
        // methods read, and the stored code version checked next.
        prefs = getApplicationContext().getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
        imageSlider = findViewById(R.id.image_slider);


        // A different stored code version means this is the first run of this version
        if (!prefs.getString("CODE_VERSION", "").equals("1.7")) {
            // apply writes in the background, but firstRun is set in memory at once; a later
            // instance finds "1.7" stored and keeps firstRun false, so only the first instance
            // after a version change sends true.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CODE_VERSION", "1.7");
            editor.apply();
            firstRun = true;
        }


        // Each listener receives this activity, so it can reach its public fields and methods such
        // as addCoupon, goToLogin and buildFacebookLink; which view triggers which listener is
        // decided only by these lines.
        binding.copyButton.setOnClickListener(new OfferDetailsBuyClickListener(this));
        binding.backMenu.setOnClickListener(new BackClickListener(this));
        binding.partnerTab.setOnClickListener(new OfferPartnerTabListener(this));
        binding.conditionLabel.setOnClickListener(new OfferTabListener(this));
        binding.addressTitle.setOnClickListener(new OfferAddressListener(this));
        binding.callButton.setOnClickListener(new CallClickListener(this));
        binding.conditionTitle.setOnClickListener(new OfferDetailsMapsListener(this));
        binding.tabBar.setOnClickListener(new OfferDetailsClickListener(this));
        binding.headerLayout.setOnClickListener(new OpenFacebookOfferListener(this));
        binding.optionsLayout.setOnClickListener(new OpenInstagramOfferListener(this));
        binding.directionIcon.setOnClickListener(new ShareClickListener(this));
        binding.optionsMenuButton.setOnClickListener(new OfferDetailsMenuClickListener(this));
        // The spinner uses the dark_blue colour, and registering this activity routes every pull
        // to onRefresh.
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.dark_blue));
        binding.swipeRefresh.setOnRefreshListener(this);



    }

    /**
     * Has the public (View) signature that an XML onClick attribute needs; it only writes a log
     * line.
     */
    public void goToFullScreen(View view) {
        Log.e("imageSlider clicked :","position " );
    }

    /**
     * Runs on every return to the screen, so each resume requests the offer again and, for a
     * notification launch, reports the notification seen again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ///Checks if there is an Internet connection at start-up
        if (MyApplication.isNetworkAvailable(this)) {
            binding.offlineIcon.setVisibility(View.GONE);
            // Back online: the views an offline resume hid are shown again.
            binding.offerSlider.setVisibility(View.VISIBLE);
            binding.directionIcon.setVisibility(View.VISIBLE);
            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setVisibility(View.VISIBLE);

            // Both the extra and a value other than -1 are required, so an "offer_id" of -1 loads
            // nothing.
            if(this.getIntent().hasExtra("offer_id") && this.getIntent().getIntExtra("offer_id", -1) != -1){
                loadOfferDetails(this.getIntent().getIntExtra("offer_id", -1));
                // loadOfferDetails builds its request from the argument, not from this field, so
                // assigning offerId after the call does not change what is sent.
                offerId = this.getIntent().getIntExtra("offer_id", -1);
            }

            // No value check is made here: an "id_offre" that is not an int is requested as -1,
            // and missing "id_notif" or USER_ID values are reported as -1.
            if ((this.getIntent()) != null && this.getIntent().hasExtra("id_offre")) {
                loadOfferDetails(this.getIntent().getIntExtra("id_offre", -1));
                markPushSeen(prefs.getInt("USER_ID", -1),
                        this.getIntent().getIntExtra("id_notif", -1));
                offerId = this.getIntent().getIntExtra("id_offre", -1);
                // Marks a launch from outside the normal screen flow, so onBackPressed opens
                // HomeActivity.
                openedFromLink = true;
            }

            //Opened from a link
            if ((this.getIntent()) != null && this.getIntent().getData() != null && this.getIntent().getData().getScheme().equals("https")) {
                // The second path segment should look like "<number>-<rest>". For example,
                // "/x/123-pizza" gives segments ["x", "123-pizza"] and loads offer 123. A segment
                // whose part before the first hyphen is not a number loads no offer.
                List<String> pathSegments = this.getIntent().getData().getPathSegments();
                // A path with a single segment, such as "/x", loads nothing.
                if (pathSegments.size() > 1) {
                    String pathSegment = pathSegments.get(1);
                    Log.e("onCreate pathSegments :", " " + pathSegment);
                    // Index 0 holds the text before the first hyphen; a segment with no hyphen,
                    // such as "123", gives ["123"] and still loads offer 123.
                    String[] separatedPath = pathSegment.split("-");
                    Log.e("onCreate String Split :", String.join(" ", separatedPath));
                    // The parse fails before any call or assignment, so a non-numeric prefix
                    // leaves offerId and openedFromLink unchanged.
                    try {
                        //Get offer_Id from deep link
                        loadOfferDetails(Integer.parseInt(separatedPath[0]));
                        offerId = Integer.parseInt(separatedPath[0]);
                        openedFromLink = true;
                    } catch (NumberFormatException e) {
                        // Not an offer link: nothing to load.
                    }
                }
            }

        } else {
            // The refresh layout is hidden too, so pull-to-refresh cannot bring the page back.
            // Only a later onResume with a connection clears the offline icon and shows these
            // views again.
            MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            // Stops a spinner started by a pull before the layout is hidden.
            binding.swipeRefresh.setRefreshing(false);
            binding.offerSlider.setVisibility(View.GONE);
            binding.directionIcon.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.offlineIcon.setVisibility(View.VISIBLE);
            offline = true;
        }
    }

   /////Single call to load Offer details
    public void loadOfferDetails(int offerId) {
        // Shown here and hidden by both onResponse and onFailure.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The UUID falls back to an empty string when missing, and firstRun is sent as decided in
        // onCreate.
        GetOfferDetailsOut request = new GetOfferDetailsOut(prefs.getString("UUID", ""), "1", "1.6", offerId,DEFAULT_ID, firstRun);
        Log.e("Offer Details :", request.toString());
        APIService service = ApiClient.getApiService();
        // The header value is the stored token type joined directly to the access token with no
        // separator added, so any space must come from the stored type, as it does in the
        // fallback.
        service.getOfferDetails(prefs.getString("TOKEN_TYPE", "ExampleApiService ")+prefs.getString("ACCESS_TOKEN", "") , request).enqueue(new OfferDetailsHolder() {
            @Override
            public void onResponse(Call<GetOfferDetailsIn> call, Response<GetOfferDetailsIn> response) {
                Log.e("Response ", response.toString());
                binding.progressBar.setVisibility(View.GONE);
                    // Fields and views change only on an HTTP success with success == true.
                    // Otherwise the previous offer data, including shareLink and subOfferId, stays
                    // in place.
                    if (response.isSuccessful()) {
                        if (response.body().success) {
                            Log.e("success  :", response.body().success.toString());
                            Log.e("Offer details :", response.body().offer.toString()+response.body().getStoreStatus());
                            binding.swipeRefresh.setRefreshing(false);
                            // The binding variables for the summary, store hours and status are
                            // replaced, and the details card becomes visible only after a success.
                            binding.setDetailSummary(response.body().offer);
                            binding.cardDetails.setVisibility(View.VISIBLE);
                            binding.setStoreHours(response.body().offer.getSubOffer());
                            binding.setStoreStatus(response.body().getStoreStatus());
                            List<OfferImage> images = response.body().offer.getImages();
                            // Both lists are rebuilt on each success, so a refresh replaces the
                            // images rather than adding to them; an offer with no images hands the
                            // slider an empty list.
                            imageUrls = new ArrayList<>();
                            ArrayList<TagImageItem> imageList = new ArrayList<>();
                            for(OfferImage url:images){
                                imageList.add(new TagImageItem(url.imageOffrePath,0));
                                imageUrls.add(url.imageOffrePath);
                            }
                            imageSlider.setImageList(imageList);
                            subOfferId = response.body().offer.getSubOffer().getSousOffreId();
                            // Inside this callback "this" is the holder, not the activity; the
                            // listener reaches the activity through the holder's activity field.
                            imageSlider.setItemClickListener(new OfferImageSliderListener(this));
                            // The description is rendered as utf-8 HTML with a null base URL, so
                            // relative links in it have no page to resolve against.
                            binding.webView.loadDataWithBaseURL(null,response.body().offer.getSubOffer().getSousOffreDescription(),"text/html","utf-8",null);
                            price = response.body().offer.getSubOffer().getSousOffrePrixApresRed();
                            discount = response.body().offer.getSubOffer().getSousOffrePrixReduit();
                            shareLink = response.body().offer.getShareLink();
                            shareText = response.body().offer.getOffreTitre();
                            // Comparing with 1 turns any other value, such as 0 or 2, into false.
                            favorite = response.body().offer.getFavorite() == 1;
                            shareEnabled = response.body().offer.getSubOffer().getShareEnabled() == 1;
                            Log.e("Offer Share Link :", shareLink);
                            // Place coordinates and name for the map, paid offer or not
                            latitude = response.body().offer.getLatitude();
                            longitude = response.body().offer.getLongitude();
                            placeName = response.body().offer.getSocieteUpperCase();
                            pay = response.body().offer.getOffrePaiement() == 1;

                        } else {
                            Log.e("error_msg  :", response.body().errorMessage);
                        }
                    } else {
                        // Only a 500 produces a message; other codes, such as 404, stop the
                        // spinners silently.
                        if (response.code() == 500)
                            MyApplication.showMessage(OfferDetailsActivity.this, getResources().getString(R.string.server_error), R.drawable.ic_infos);
                    }
                // Reached after every HTTP answer, so a false success or an error code still stops
                // both spinners.
                binding.swipeRefresh.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                Log.e("Retrofit Failed ", "" + t.getMessage());


            }
        });
    }


    /**
     * Picks a link form by whether the package com.facebook.orca is installed and by its
     * versionCode. At or above the threshold, the whole URL is passed as an href parameter; below
     * it, the first 25 characters are cut off and the rest is appended to the page scheme.
     */
    public String buildFacebookLink(Context context, String orgUrl) {
        PackageManager packageManager = context.getPackageManager();

        try {
            //Checks if messenger is installed
            int versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + orgUrl;
            } else { // older versions of fb app
                // orgUrl needs at least 25 characters here, since substring throws for a shorter
                // string.
                return "fb://page/" + orgUrl.substring(25);
            }
        } catch (PackageManager.NameNotFoundException e) { //messenger app not installed

            // Without the package, the URL comes back unchanged.
            return orgUrl;

        }
    }

    //Marks the notification as seen
    public final void markPushSeen(int userId, int notificationId) {
        // Fire-and-forget report: both ids are sent as integers and the answer is only logged, so
        // a failure leaves the screen unaffected. The callers here pass -1 for a missing user or
        // notification id.
        HashMap<String, Integer> seenPushMap = new HashMap<>();
        seenPushMap.put("notification_id",  notificationId);
        seenPushMap.put("user_id", userId);
        Log.e("seenPushMap :", seenPushMap.toString());
        // The service comes from getClient(DEFAULT_CODE) rather than getApiService, as in
        // addCoupon.
        APIService service = ApiClient.getClient(ApiClient.DEFAULT_CODE).create(APIService.class);
        service.seenPush(prefs.getString("TOKEN_TYPE", "ExampleApiService ")+prefs.getString("ACCESS_TOKEN", ""), seenPushMap)
                .enqueue(new Callback<CommonInput>() {
                         @Override
                         public void onResponse(Call<CommonInput> call, Response<CommonInput> response) {
                             Log.e("Response ", response.toString());
                             if (response.isSuccessful()) {
                                 Log.e("success seen push :", "" + response.body().success);
                             }

                         }

                         @Override
                         public void onFailure(Call<CommonInput> call, Throwable t) {
                             Log.e("Failed seenPush :", "" + t.getMessage());

                         }
                     }
                );
    }

    /**
     * Adds a coupon for the offer, then opens the home screen with the added coupon
     */
    public final void addCoupon(int offreId,int clickedBtn,int userId,String ipAddress, int ficheId) {
        // The progress bar shows until the answer arrives; the offerId and subOfferId fields are
        // read only after it arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        AddCouponRequest addCouponRequest = new AddCouponRequest(prefs.getString("UUID", ""), "1", "1.6", offreId, clickedBtn, userId, ipAddress, ficheId);
        Log.e("AddCoupon_out :", addCouponRequest.toString());

        APIService service = ApiClient.getClient(ApiClient.DEFAULT_CODE).create(APIService.class);
        service.addCoupon(prefs.getString("TOKEN_TYPE", "ExampleApiService ")+prefs.getString("ACCESS_TOKEN", ""),addCouponRequest).enqueue(new Callback<AddCouponResponse>() {
            @Override
            public void onResponse(Call<AddCouponResponse> call, Response<AddCouponResponse> response) {
                Log.e("Response ", response.toString());
                binding.progressBar.setVisibility(View.GONE);
                // Any HTTP success leads to HomeActivity and closes this screen whether success is
                // true or false; only the congratulation message depends on it.
                if (response.isSuccessful()) {
                    if (response.body().success) {
                       MyApplication.showMessage(OfferDetailsActivity.this, "Félicitations ! Coupon ajouté avec succès!", R.drawable.ic_favorite_on);
                    }
                    Log.e("success  :", response.body().success.toString());
                    //Reload HomeActivity intent
                    Intent offersIntent = new Intent(OfferDetailsActivity.this, HomeActivity.class);
                    // subOfferId comes from the last successful details load and stays 0 if none
                    // completed. "coupon_id" is always the literal "coupon".
                    offersIntent.putExtra("offer_id", offerId);
                    offersIntent.putExtra("subOffer", subOfferId);
                    offersIntent.putExtra("coupon_id", "coupon");
                    // finish keeps Back on the home screen from returning here.
                    startActivity(offersIntent);
                    finish();

                } else {
                    // Only 500 and 401 are handled; a 401 opens login with logOut set.
                    if (response.code() == 500)
                        MyApplication.showMessage(OfferDetailsActivity.this, getResources().getString(R.string.server_error), R.drawable.ic_infos);
                    if (response.code() == 401 ) {
                        goToLogin();
                        finish();
                    }
                    }
                // The copy button is enabled again after any response, as after a network failure,
                // so the user can retry.
                binding.copyButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<AddCouponResponse> call, Throwable t) {
                // A transport failure leaves the user on this screen with the button usable again.
                binding.copyButton.setEnabled(true);
                binding.progressBar.setVisibility(View.GONE);
                Log.e("Retrofit Failed ", "" + t.getMessage());


            }
        });
    }

    @Override
    public void onBackPressed() {

        // Launches from a notification extra or an https link start HomeActivity and close this
        // screen; any other launch goes through the dispatcher's normal back handling.
        if(openedFromLink){
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }else{
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    /** Offer details response; OfferImageSliderListener reads its activity. */
    public abstract class OfferDetailsHolder implements Callback<GetOfferDetailsIn> {
        /**
         * Set when the anonymous callback in loadOfferDetails is created, so it points at the
         * activity that sent the request.
         */
        public final OfferDetailsActivity activity = OfferDetailsActivity.this;
    }

    //Go back to Login
    public final void goToLogin() {
        // The logOut extra is set true, and this screen closes so Back cannot return to it.
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("logOut", true);
        startActivity(loginIntent);
        finish();

    }


    @Override
    public void onRefresh() {
        if (MyApplication.isNetworkAvailable(this)) {
            binding.offlineIcon.setVisibility(View.GONE);
            if(this.getIntent().hasExtra("offer_id") && this.getIntent().getIntExtra("offer_id", -1) != -1){
                //Get offer_Id from intent extra
                offerId = this.getIntent().getIntExtra("offer_id", -1);
                loadOfferDetails(this.getIntent().getIntExtra("offer_id", -1));
            }
            if ((this.getIntent()) != null && this.getIntent().hasExtra("id_offre")) {
                offerId = this.getIntent().getIntExtra("id_offre", -1);
                loadOfferDetails(this.getIntent().getIntExtra("id_offre", -1));
                markPushSeen(prefs.getInt("USER_ID", -1),
                        this.getIntent().getIntExtra("id_notif", -1));
            }


        } else {
            // Same offline handling as onResume; hiding the refresh layout also stops further
            // pulls.
            MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            binding.swipeRefresh.setRefreshing(false);
            binding.offerSlider.setVisibility(View.GONE);
            binding.directionIcon.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.GONE);
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.offlineIcon.setVisibility(View.VISIBLE);
            offline = true;
        }
    }


}
