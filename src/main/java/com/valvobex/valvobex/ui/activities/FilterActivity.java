/*
 * Android screen where the user builds an offer filter from categories, distance, governorate or
 * city, and GPS, and sees a count of matching offers. onCreate wires the views to listener objects
 * that hold this activity. onResume syncs the filter and slider from MyApplication.currentFilter
 * and requests categories unless skipNextRefresh is set. Selecting or removing categories either
 * adjusts a local sum or asks the server through loadOffersCount. Location access goes through
 * requestLocationAccess, onRequestPermissionsResult (code 10), onActivityResult (code 1000) and
 * startLocationUpdates, which writes coordinates into the shared filter; onDestroy stops the
 * updates.
 */
package com.valvobex.valvobex.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.slider.Slider;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;
import network.ApiClient;
import app.main.core.settings.LocationSettings;
import app.ui.binding.FilterLayoutBinding;
import app.adapters.SelectableCategoryAdapter;
import app.callback.ItemCallback;
import app.model.Category;
import app.model.City;
import app.model.Filter;
import app.model.NewGovernorate;
import app.api.model.OfferFilterRequest;
import app.api.model.TotalOffersCountIn;
import app.ui.listeners.FilterSearchClickListener;
import app.ui.listeners.FilterCheckedChangeListener;
import app.ui.listeners.FilterLocationCallback;
import app.ui.listeners.FilterCategoriesCallback;
import app.ui.listeners.FilterLocationFailureListener;
import app.ui.listeners.FilterMenuClickListener;
import app.ui.listeners.GpsSuccessListener;
import app.ui.listeners.GpsCanceledListener;
import app.ui.listeners.NoopCallback;
import app.ui.listeners.FilterGovernorateClickListener;
import app.ui.listeners.FilterBackListener;
import app.ui.listeners.CityItemClickListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class FilterActivity extends AppCompatActivity implements ItemCallback<Category> {

    public List<Category> categories;
    /**
     * Category ids chosen on this screen, passed to the filter on every change; onResume swaps it
     * for the filter's own list.
     */
    public ArrayList<Integer> selectedCategoryIds;
    public SelectableCategoryAdapter categoryAdapter;
    public SharedPreferences prefs;
    public FilterLayoutBinding binding;
    public Filter filter;
    public LocationCallback locationCallback;
    public FusedLocationProviderClient locationClient;
    public Location lastLocation;
    public List<NewGovernorate> governorates;
    public List<City> cityItems;
    public City defaultCity;
    /**
     * Count shown by onRemove when the local sum falls back to zero; reset to 0 on each resume.
     */
    public int allOffersCount = 0;
    /**
     * Running offer count: raised and lowered locally by onSelect and onRemove, and replaced by
     * the number in each successful server count reply.
     */
    public int totalOffers;
    public int selectedGovernorateId = 0;
    public static final int DEFAULT_FILTER_STATE = 0;
    /**
     * A nonzero value makes the next onResume skip the category request and reset this to 0.
     */
    public int selectedCityId = 0, skipNextRefresh = 0;


    @Override
    @SuppressLint({"RestrictedApi", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        // Holds the token type, access token, UUID and USER_ID read for every API call here.
        prefs = getSharedPreferences("FreewiC_Prefs", Context.MODE_PRIVATE);
        selectedCategoryIds = new ArrayList<>();
        defaultCity = new City(0, "Toutes les villes");
        // Starts from an empty category list with no distance or GPS; onResume replaces it with
        // MyApplication.currentFilter when that is set.
        filter = new Filter(0, 0, false, selectedCategoryIds, 0, 0, 0, "");
        binding.applyButton.setEnabled(false);
        // Position updates start at creation only when the stored location setting reads as true.
        boolean gpsIsEnabled = Boolean.valueOf(new LocationSettings(this).gpsEnabled);
        if (gpsIsEnabled) {
            locationCallback = new FilterLocationCallback(this);
            locationClient = LocationServices.getFusedLocationProviderClient(this);
            registerLocationListener();
        }
        binding.gpsSwitch.setOnCheckedChangeListener(new FilterCheckedChangeListener(this));
        // Categories are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.categoriesRecycler.setLayoutManager(manager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        binding.categoriesRecycler.setItemAnimator(itemAnimator);
        categoryAdapter = new SelectableCategoryAdapter(this, this);
        binding.categoriesRecycler.setAdapter(categoryAdapter);
        binding.applyButton.setOnClickListener(new FilterSearchClickListener(FilterActivity.this));
        binding.distanceSlider.setLabelFormatter(NoopCallback.instance);
        // The cast drops the fraction, so a value of 12.7 shows as "12 KM".
        String km = (int) binding.distanceSlider.getValue() + " KM";
        binding.kmText.setText(km);

        Slider slider = binding.distanceSlider;
        Slider.OnSliderTouchListener touchListener = new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                // The count is refreshed only when the finger lifts, so a drag sends one server
                // request, not one per step.
                String km = (int) slider.getValue() + " KM";
                binding.kmText.setText(km);
                Log.e("setOnTouchListener :", (slider.getValue() + " "));
                filter.setDistance(binding.distanceSlider.getValue());
                loadOffersCount(filter);
            }
        };
        slider.addOnSliderTouchListener(touchListener);

        binding.optionsButton.setOnClickListener(new FilterMenuClickListener(this));
        binding.backButton.setOnClickListener(new FilterBackListener(this));
        binding.govSpinner.setOnItemClickListener(new FilterGovernorateClickListener(this));
        binding.cityDropdown.setOnItemClickListener(new CityItemClickListener(this));

    }

    public void registerLocationListener() {

        // Asks for a position about every two minutes, never more than once a minute, at balanced
        // power.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setWaitForAccurateLocation(true);
        locationRequest.setInterval(120000);
        locationRequest.setFastestInterval(60000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Updates are registered only when fine location is granted; with just coarse location
        // nothing is requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Register the callback for location updates with the fused location client
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }

    }

    public final void requestLocationAccess() {

        // Runtime permissions exist only from API 23; older devices go straight to the settings
        // step.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            int permission_access_fine_location = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            int permission_access_coarse_location = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

            // Check if location permissions are granted
            if ((permission_access_fine_location != PackageManager.PERMISSION_GRANTED) &&
                    (permission_access_coarse_location != PackageManager.PERMISSION_GRANTED)) {
                // Do not have permissions
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 10);

                return;
            }
        }

        // With the location setting on, updates start at once; otherwise the system is asked
        // whether high-accuracy location is available.
        boolean gpsIsEnabled = Boolean.valueOf(new LocationSettings(this).gpsEnabled);
        if (gpsIsEnabled) {
            startLocationUpdates();
        } else {

            // Ask the settings client to check the location settings
            ArrayList<LocationRequest> locationRequests = new ArrayList<>();
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequests.add(locationRequest);
            // setAlwaysShow(true) asks for the enable-location dialog to be shown.
            LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                    .addAllLocationRequests(locationRequests).setAlwaysShow(true).build();
            SettingsClient client = LocationServices.getSettingsClient(this);
            Task<LocationSettingsResponse> task = client.checkLocationSettings(locationSettingsRequest);
            // Throws NullPointerException if no task is returned.
            Objects.requireNonNull(task);

            // Success, failure and cancel outcomes each go to their own listener, all run on the
            // main thread.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, GpsSuccessListener.instance);
            task.addOnFailureListener(executor, new FilterLocationFailureListener(this));
            task.addOnCanceledListener(executor, GpsCanceledListener.instance);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both counts restart from zero on each resume, before the categories are requested again.
        allOffersCount = 0;
        totalOffers = 0;
        // The shared filter wins when present, so choices made elsewhere appear here.
        if (MyApplication.currentFilter != null){
            this.filter = MyApplication.currentFilter;
        }
        // From here on the id list is the filter's list.
        this.selectedCategoryIds = filter.getCategories();
        String km = (int) filter.getDistance()+" KM";
        binding.kmText.setText(km);
        // Material Slider's setValue throws if the distance lies outside the slider's range or off
        // its step size.
        binding.distanceSlider.setValue((float) filter.getDistance());
        // Leaving skipNextRefresh at 0 makes each resume clear the adapter and request categories
        // again.
        if (skipNextRefresh == 0) {
            if (MyApplication.isNetworkAvailable(this)) {
                categoryAdapter.clearItems();
                binding.categoriesRecycler.clearOnScrollListeners();
                // The authorization value is the token type joined with the access token; the
                // defaults apply when either key is missing.
                ApiClient.getApiService().getCategories(prefs.getString("TOKEN_TYPE", "DemoApiService ") +
                        prefs.getString("ACCESS_TOKEN", "")).enqueue(new FilterCategoriesCallback(this));
            } else {
                MyApplication.showMessage(this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp),
                        R.drawable.ic_infos);
            }
        } else {
            skipNextRefresh = 0;
        }
    }

    public final void loadOffersCount(Filter filter) {
        // offerType, user and the "1.6" argument are fixed values for every count request.
        int offerType = 0;
        String user = "1";

        OfferFilterRequest apiRequest = new OfferFilterRequest(
                prefs.getString("UUID", ""),
                user,
                "1.6",
                prefs.getInt("USER_ID", -1),
                filter,
                offerType
        );

        Log.e("AllOffers_out", apiRequest.toString());

        APIService service = ApiClient.getApiService();
        StringBuilder builder = new StringBuilder();
        Call<TotalOffersCountIn> offersAll = service.getFilteredOffersCount(
                (builder.append(prefs.getString("TOKEN_TYPE", "DemoApiService "))
                        .append(prefs.getString("ACCESS_TOKEN", ""))).toString(), apiRequest);

        // The request runs off the main thread; Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so views may be touched there.
        offersAll.enqueue(new Callback<TotalOffersCountIn>() {
            @Override
            public void onFailure(Call<TotalOffersCountIn> call, Throwable throwable) {
                // A failed call is only logged; the label keeps its previous number.
                Log.e("Retrofit Failed ", "" + throwable.getMessage());
            }

            @Override
            public void onResponse(Call<TotalOffersCountIn> call, Response<TotalOffersCountIn> response) {

                if (AppUtils.isSuccessful(response,"Response ")) {

                    TotalOffersCountIn body = response.body();
                    Log.e("success  :", body.success.toString());
                    // The server total replaces both the label and totalOffers, undoing any
                    // provisional local sum.
                    binding.countLabel.setText(String.valueOf(body.getTotalCount()));
                    Log.e("total offers  :", String.valueOf(body.getTotalCount()));
                    totalOffers = body.getTotalCount();

                } else {
                    int code = response.code();

                    // 500 shows a server-error message, 401 clears all stored preferences
                    // including the tokens and opens the login screen, and other codes are
                    // ignored.
                    if (code == 500) {
                        Log.e("on Error 500 :", AppUtils.newBuilder("")
                                .append(response.errorBody().toString()).toString());
                        MyApplication.showMessage(FilterActivity.this,
                                getResources().getString(R.string.server_error), R.drawable.ic_infos);

                    } else if (code == 401) {
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.clear();
                        edit.apply();
                        startActivity(new Intent(FilterActivity.this, LoginActivity.class));
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void onSelect(Category cat) {
        // Marks the category as checked and redraws just its cell; categories must already hold
        // it, because indexOf returns -1 otherwise.
        cat.checked = 1;
        categoryAdapter.notifyItemChanged(categories.indexOf(cat));
        selectedCategoryIds.add(cat.id);
        filter.setCategories(selectedCategoryIds);
        // Bitwise | evaluates filter.isGps() even when selectedGovernorateId is nonzero. Local counting only
        // applies with no mode and no GPS; otherwise the server recounts, and its reply overwrites
        // this provisional sum.
        if (selectedGovernorateId != 0 | filter.isGps()) {
            loadOffersCount(filter);
            totalOffers += cat.offerCount;

        } else {
            // Example: selecting categories with 5 and 3 offers from a zero sum shows 8.
            totalOffers += cat.offerCount;
            binding.countLabel.setText(String.valueOf(totalOffers));
        }
    }

    @Override
    public void onRemove(Category cat) {

        cat.checked = 0;
        categoryAdapter.notifyItemChanged(categories.indexOf(cat));
        // Removes by position: indexOf finds where the id sits, so the id must be in the list or
        // remove(-1) throws.
        selectedCategoryIds.remove(selectedCategoryIds.indexOf(cat.id));
        filter.setCategories(selectedCategoryIds);
        if ((selectedGovernorateId != 0 | filter.isGps())) {
            loadOffersCount(filter);
            totalOffers -= cat.offerCount;

        } else {
            totalOffers -= cat.offerCount;

            // Example: select a 5-offer category, then remove it: the sum returns to 0, and the
            // label shows allOffersCount instead of 0.
            if (totalOffers != 0) {
                binding.countLabel.setText(String.valueOf(totalOffers));
            } else {
                binding.countLabel.setText(String.valueOf(allOffersCount));
            }
        }

    }

    /* Startup GPS Callback*/
    @Override
    public void onActivityResult(int requestCode_, int resultCode, Intent data) {
        super.onActivityResult(requestCode_, resultCode, data);
        // Must match the request code used when the enable-location dialog was started.
        int requestCode = 1000;

        if (requestCode_ == requestCode) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // The user turned location on, so updates start and the switch shows GPS as
                    // on.
                    startLocationUpdates();
                    binding.gpsSwitch.setChecked(true);
                    break;
                case Activity.RESULT_CANCELED:
                    Log.e("GPS", "User denied to access location");
                    // The user refused, so the switch is set back off.
                    binding.gpsSwitch.setChecked(false);
                    break;

            }
        }
    }

    /* Permission callback */
    @Override
    public void onRequestPermissionsResult(int requestCode_, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode_, permissions, grantResults);
        // Matches the code passed to requestPermissions in requestLocationAccess.
        int requestCode = 10;

        if (requestCode_ == requestCode) {

            // Only the first result is read, which is fine location in the order requested;
            // granting re-runs the whole access check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Permission Granted
                Log.e("Location permission :", "Granted by the user !");
                requestLocationAccess();
            } else {
                // Permission Denied
                Log.e("Location permission :", "denied by the user !");
            }
            return;
        }
    }

    public void startLocationUpdates() {

        // MyApplication.currentFilter must be set before this runs; its distance is copied into
        // this screen's filter and its GPS flag set.
        filter.setDistance(MyApplication.currentFilter.getDistance());
        MyApplication.currentFilter.setGps(true);
        // The address fields are hidden and the GPS panel shown while position mode is on.
        binding.addressLayout.setVisibility(View.GONE);
        binding.gpsLayout.setVisibility(View.VISIBLE);

        // Replaces any earlier callback, whose updates stop first. Coordinates go into the shared
        // filter, not this.filter.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                // Each pass sets lastLocation to the batch's final fix, while the stored
                // coordinates follow the loop, so both end on the last location of the batch.
                for (Location location : locationResult.getLocations()) {
                    lastLocation = locationResult.getLastLocation();
                    Log.e("Current position :", AppUtils.newBuilder(" ").append(lastLocation).toString());
                    MyApplication.currentFilter.setGpsLat(location.getLatitude());
                    MyApplication.currentFilter.setGpsLong(location.getLongitude());
                }
            }
        };

        // A fresh client is fetched each time, so this works even when onCreate created none.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        registerLocationListener();
    }

    @Override
    public void onDestroy() {
        // Runs only when a client exists, which happens when GPS was on at creation or updates
        // were started later.
        super.onDestroy();
        // The location updates end with the screen.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

}
