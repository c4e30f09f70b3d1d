/*
 * Runs the main screen: a horizontal pager whose pages 0 to 4 match five bottom tabs, plus a
 * region dropdown filled from MyApplication.governorates. onCreate inflates the layout by hand,
 * checks each required view and builds the binding. It then may show a one-time showcase over the
 * filter menu, a rate-the-app prompt, a points reward dialog, and report a notification as seen,
 * each driven by preferences or intent extras. Tab taps move the pager, and page changes check the
 * matching tab and set the title, so either side can start a change. Back steps out in stages, and
 * returning from request 1450 asks the server to update points and shows the gain.
 */
package com.valvobex.valvobex.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import network.ApiClient;
import app.adapters.OfferPagerAdapter;
import app.ui.binding.ActivityHomeBinding;
import app.callback.FavoriteListener;
import app.callback.Disposable;
import app.api.model.CommonInput;
import app.api.model.GetPointsFidIn;
import app.ui.listeners.AlertDialogShowListener;
import app.ui.listeners.HomeDismissListener;
import app.ui.listeners.HomeExitClickListener;
import app.ui.listeners.HomeRateClickListener;
import app.ui.listeners.HomeActivityItemClickListener;
import app.ui.listeners.HomeActivityBackClickListener;
import app.ui.listeners.HomeDialogShowListener;
import app.ui.listeners.HomeSearchClickListener;
import app.ui.listeners.HomePointsDialogShowListener;
import app.ui.listeners.HomeFilterClickListener;
import app.ui.listeners.HomeOptionsMenuClickListener;
import app.ui.listeners.SeenPushCallback;
import app.ui.listeners.DismissHomeListener;
import app.ui.listeners.PointsSaveListener;
import app.fragment.RegionFilter;
import app.model.Governorate;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static final int FIRST_TAB = 0;
    public ActivityHomeBinding binding;
    public ViewPager2 pager;
    public BottomNavigationView tabs;
    /**
     * Never assigned in this class. onBackPressed casts it to RegionFilter whenever selectedRegion
     * is non-zero, so it must hold a RegionFilter by then.
     */
    public Disposable regionFilter;
    public FavoriteListener favoriteListener;
    public SharedPreferences prefs;
    /**
     * 0 stands for all regions; onBackPressed resets it to 0 after clearing the filter.
     */
    public int selectedRegion = 0;


    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("onCreate :", "Home Activity ...");
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so root is the layout's own root view. That view is what
        // setContentView later receives.
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        ImageButton backMenu = root.findViewById(R.id.back_menu);
        ConstraintLayout constraintLayout = root.findViewById(R.id.constraintLayout);
        ConstraintLayout container = root.findViewById(R.id.container);
        MaterialTextView fragmentTitle = root.findViewById(R.id.fragment_title);
        ViewPager2 pagerView = root.findViewById(R.id.frame_layout);
        TextInputLayout govLayout = root.findViewById(R.id.gov_layout1);
        MaterialAutoCompleteTextView govSpinner = root.findViewById(R.id.gov_spinner);
        ImageView menuFilter = root.findViewById(R.id.menu_filter);
        ImageView menuSearch = root.findViewById(R.id.menu_search);
        ImageButton optionsMenu = root.findViewById(R.id.options_menu_home);
        ConstraintLayout searchLayout = root.findViewById(R.id.search_layout);
        BottomNavigationView tabsView = root.findViewById(R.id.tabs);

        // Every view of the layout is required: report the first one missing
        int missingId = 0;
        // Resource ids are never 0, so 0 can safely mean that nothing is missing. The checks run
        // in declaration order, and only the first missing view is named.
        if (backMenu == null) missingId = R.id.back_menu;
        else if (constraintLayout == null) missingId = R.id.constraintLayout;
        else if (container == null) missingId = R.id.container;
        else if (fragmentTitle == null) missingId = R.id.fragment_title;
        else if (pagerView == null) missingId = R.id.frame_layout;
        else if (govLayout == null) missingId = R.id.gov_layout1;
        else if (govSpinner == null) missingId = R.id.gov_spinner;
        else if (menuFilter == null) missingId = R.id.menu_filter;
        else if (menuSearch == null) missingId = R.id.menu_search;
        else if (optionsMenu == null) missingId = R.id.options_menu_home;
        else if (searchLayout == null) missingId = R.id.search_layout;
        else if (tabsView == null) missingId = R.id.tabs;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }

        // The root is cast to ConstraintLayout, so the layout's top element must be one. The
        // binding exists before setContentView, so later code can use it right away.
        binding = new ActivityHomeBinding((ConstraintLayout) root, backMenu, constraintLayout, container, fragmentTitle,
                pagerView, govLayout, govSpinner, menuFilter, menuSearch, optionsMenu, searchLayout, tabsView);
        setContentView(root);
        // The same preference file Historique reads for USER_ID and the tokens.
        prefs = getApplicationContext().getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);

        SharedPreferences baseSharedPreferences = getApplicationContext()
                .getSharedPreferences("BASE_PREFS", Context.MODE_PRIVATE);

        // An absent key reads as 0, so the showcase appears on first launch. Only a tap on the
        // target stores 1.
        if (baseSharedPreferences.getInt("SHOW_CASE", 0) == 0){
            View filtersBlock = findViewById(R.id.menu_filter);
                // cancelable(false) keeps taps outside the circle from closing the overlay.
                // Tapping the target is the only way out, which is also the only way SHOW_CASE
                // gets stored.
                TapTarget target = TapTarget.forView(filtersBlock,
                        "Filtres de recherche.",
                        "Cherchez des promotions par catégories, par région et ville ou par votre position GPS.")
                        .outerCircleColor(R.color.dark_blue)
                        .outerCircleAlpha(0.96F)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.white)
                        .descriptionTextSize(16)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.black)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(true)
                        .transparentTarget(false)
                        .icon(getResources().getDrawable(R.drawable.ic_tune, null))
                        .targetRadius(60);
            TapTargetView.Listener listener =
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView showcaseView) {
                        showcaseView.dismiss(true);
                        SharedPreferences.Editor edit = baseSharedPreferences.edit();
                        edit.putInt("SHOW_CASE", 1);
                        edit.apply();
                    }
                };
                // overlay highlighting the filter menu, drawn over the content view
                TapTargetView.showFor(this, target, listener);
        }

        // Until the app is rated (NOTE_FID 1), invite the user to rate it on the store.
        if (prefs.getInt("NOTE_FID", 1) == 0) {
            // An absent key reads as 1, so the prompt appears only after 0 has been stored under
            // NOTE_FID.
            AlertDialog.Builder builderR = new AlertDialog.Builder(this);
            builderR.setCancelable(true);
            builderR.setMessage("Notez l'application sur le Play Store et gagnez des OuiCash !");
            builderR.setPositiveButton("Noter", new HomeRateClickListener(this));
            builderR.setNegativeButton("Plus tard", HomeDismissListener.instance);
            AlertDialog alertDialog = builderR.create();
            alertDialog.setOnShowListener(new HomeDialogShowListener(this, alertDialog));
            alertDialog.show();
        }

        if (getIntent() != null) {
            if (getIntent().hasExtra("points_fid")) {
                AlertDialog.Builder builderR = new AlertDialog.Builder(this);
                builderR.setCancelable(true);
                builderR.setTitle("Félicitations !! ");
                // The points figure comes straight from the intent; nothing is sent to the server
                // here.
                builderR.setMessage("Vous avez gagné " + getIntent().getIntExtra("points_fid", 1) + " OuiCash !");
                builderR.setNegativeButton("Ok, Merci !", DismissHomeListener.INSTANCE);
                final AlertDialog alert = builderR.create();
                alert.setOnShowListener(new HomePointsDialogShowListener(this, alert));
                alert.show();
            }

            if (getIntent().hasExtra("id_notif")) {
                // Either id falls back to -1 when it is missing. The server's reply is handled by
                // SeenPushCallback, which gets this activity.
                int userId = prefs.getInt("USER_ID", -1);
                int notificationId = getIntent().getIntExtra("id_notif", -1);
                HashMap<String, Integer> seenPushMap = new HashMap<>();
                seenPushMap.put("notification_id", notificationId);
                seenPushMap.put("user_id", userId);
                Log.e("seenPushMap :", seenPushMap.toString());
                APIService retrofitInterface = ApiClient.getClient(ApiClient.DEFAULT_CODE).create(APIService.class);
                retrofitInterface.seenPush(prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs
                        .getString("ACCESS_TOKEN", ""), seenPushMap).enqueue(new SeenPushCallback(HomeActivity.this));
            }

        }

        // Find the view pager that will allow the user to swipe between fragments
        tabs = findViewById(R.id.tabs);
        tabs.setOnNavigationItemSelectedListener(this);
        pager = findViewById(R.id.frame_layout);
        // Keeps one page on each side of the visible one alive, so switching to a neighbouring tab
        // does not rebuild it.
        pager.setOffscreenPageLimit(1);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        final OfferPagerAdapter adapter = new OfferPagerAdapter(this);
        pager.setAdapter(adapter);
        pager
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the region filter and hides the title. Every other page does the
                // reverse and sets its own title. The tab is checked here, so swiping also updates
                // the bottom bar.
                switch (position) {
                    case 0:
                        tabs.getMenu().findItem(R.id.home_menu).setChecked(true);
                        binding.titleText.setVisibility(View.GONE);
                        binding.filterLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tabs.getMenu().findItem(R.id.panier_menu).setChecked(true);
                        binding.filterLayout.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(R.string.mes_coupons);
                        break;
                    case 2:
                        tabs.getMenu().findItem(R.id.favoris_menu).setChecked(true);
                        binding.filterLayout.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(R.string.mes_favoris);
                        break;
                    case 3:
                        tabs.getMenu().findItem(R.id.cash_menu).setChecked(true);
                        binding.filterLayout.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(R.string.mon_cash);
                        break;
                    case 4:
                        tabs.getMenu().findItem(R.id.profil_menu).setChecked(true);
                        binding.filterLayout.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText(R.string.mon_profil);
                        break;

                }
            }
        });

        ArrayList<String> stringList = new ArrayList<>();
        // Labels are added in the order of MyApplication.governorates, and the dropdown shows them
        // in that order.
        for (Governorate governorate : MyApplication.governorates) {
            stringList.add(governorate.governoratLabel);
        }
        final ArrayAdapter<String> regionAdapter = new ArrayAdapter<>(this,
                R.layout.dropdown_menu_popup_item, stringList);
        binding.searchInput.setAdapter(regionAdapter);

        binding.closeImage.setOnClickListener(new HomeSearchClickListener(this));
        binding.iconImage.setOnClickListener(new HomeFilterClickListener(this));
        binding.filterButton.setOnClickListener(new HomeOptionsMenuClickListener(this));
        binding.clearButton.setOnClickListener(new HomeActivityBackClickListener(this));
        binding.searchInput.setOnItemClickListener(new HomeActivityItemClickListener(this));

        if (getIntent().hasExtra("coupon_id")) {
            // A coupon_id extra equal to "coupon" opens the coupons page (index 1) directly
            // instead of the home page.
            if (getIntent().getStringExtra("coupon_id").equals("coupon"))
                pager.setCurrentItem(1);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {

        // Back goes from any other page to page 0. On page 0 it next clears a chosen region. Only
        // on page 0 with all regions shown does it ask to quit.
        if (pager.getCurrentItem() != FIRST_TAB)
            pager.setCurrentItem(FIRST_TAB);
        else if (selectedRegion != 0) {
            // Passing false sets the text without filtering the dropdown, so the suggestion list
            // does not pop up.
            binding.searchInput.setText("Toutes les régions", false);
            ((RegionFilter) regionFilter).onRegionChanged(0);
            selectedRegion = 0;
        } else {
            AlertDialog.Builder builderR = new AlertDialog.Builder(HomeActivity.this);
            builderR.setCancelable(true);
            builderR.setMessage("Êtes-vous sûr de vouloir quitter l'application ?");
            builderR.setPositiveButton("Oui", new HomeExitClickListener(this));
            builderR.setNegativeButton("Non", HomeDismissListener.instance);
            AlertDialog alertDialog = builderR.create();
            alertDialog.setOnShowListener(new HomeDialogShowListener(this, alertDialog));
            alertDialog.show();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1450 is handled, and the result code is not checked.
        if (requestCode == 1450) {
            try {
                // Looks up this app's own package. Only a NameNotFoundException skips the points
                // update.
                getPackageManager().getPackageInfo("com.valvobex.valvobex",
                        PackageManager.GET_ACTIVITIES);
                Log.e("Home Play Store :", "Visited");
                APIService service = ApiClient.getClient(ApiClient.DEFAULT_CODE).create(APIService.class);
                service.updatePointsFid(prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs.getString("ACCESS_TOKEN", "")).enqueue(new PointsCallback() {
                    @Override
                    public void onFailure(Call<GetPointsFidIn> call, Throwable t) {
                        Log.e("Firebase refresh token", " Failed :" + t.getMessage() + "");

                    }

                    @Override
                    public void onResponse(Call<GetPointsFidIn> call, Response<GetPointsFidIn> response) {
                        if (response.isSuccessful()) {
                            Log.e("Retrofit Response  :", "" + response.toString());
                            AlertDialog.Builder builderR = new AlertDialog.Builder(HomeActivity.this);
                            builderR.setCancelable(false);
                            builderR.setTitle("Félicitations !! ");
                            // The gain is the server's new total minus the stored POINTS_FID,
                            // which defaults to 1. For example, 150 from the server with 100
                            // stored shows 50.
                            builderR.setMessage("Vous avez gagné " + (response.body().getPointFid() - prefs.getInt("POINTS_FID", 1)) + " OuiCash !");
                            // Inside this anonymous callback, this is the PointsCallback, not the
                            // activity. That is why PointsCallback carries the home activity for
                            // the listeners.
                            builderR.setNegativeButton("Ok, Merci !", new PointsSaveListener(this, response));
                            final AlertDialog alert = builderR.create();
                            alert.setOnShowListener(new AlertDialogShowListener(this, alert));
                            alert.show();
                        } else {
                            if (response.code() == 500) {
                                MyApplication.showMessage(HomeActivity.this, getResources().getString(R.string.server_error), R.drawable.ic_infos);
                            } else {
                                Log.e("Retrofit Response  :", "" + response.toString());
                                Gson gson = new Gson();
                                CommonInput commonInput = gson.fromJson(response.errorBody().charStream(), CommonInput.class);
                                Log.e("success  :", commonInput.success + "");
                                Log.e("error_message  :", "" + commonInput.errorMessage);
                            }
                        }
                    }
                });
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("Home Play Store :", "Not Visited !");
            }
        }
    }

    /**
     * A bottom tab chosen: the pager goes to its page, and the page listener sets the title.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The default case covers the home tab and any other id, sending the pager to page 0.
        // Returning true marks the tapped item as selected.
        switch (item.getItemId()) {
            case R.id.panier_menu:
                pager.setCurrentItem(1);
                break;
            case R.id.favoris_menu:
                pager.setCurrentItem(2);
                break;
            case R.id.cash_menu:
                pager.setCurrentItem(3);
                break;
            case R.id.profil_menu:
                pager.setCurrentItem(4);
                break;
            default:
                pager.setCurrentItem(FIRST_TAB);
                break;
        }
        return true;
    }

    /**
     * Callback of update_fid; its dialog's listeners find home through it.
     */
    public abstract class PointsCallback implements Callback<GetPointsFidIn> {
        /**
         * Captures the enclosing activity when the callback is created, so code holding only the
         * callback can still reach it.
         */
        public final HomeActivity homeActivity = HomeActivity.this;

        public HomeActivity getHomeActivity() {
            return homeActivity;
        }
    }
}
