/*
 * Runs a profile-editing screen: on creation it reads the stored token and user ID, requests the
 * profile over Retrofit when the network is up, and hands this activity to a set of listener
 * classes wired to each field, the dropdowns and the buttons. Those listeners get the activity
 * itself, so the public fields act as state shared between them and this class. A granted request
 * with code 105 opens the crop screen, and its result is scaled to a 600-pixel-high JPEG,
 * Base64-encoded and stored in the binding. Picking a city depends on loadVilles, which refills
 * both villes and the city dropdown in the same order.
 */
package com.valvobex.valvobex.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import network.ApiClient;
import app.ui.binding.EditProfileBinding;
import app.model.City;
import app.model.Governorate;
import app.api.model.CommonInput;
import app.api.model.GetProfilOut;
import app.api.model.VillesIn;
import app.ui.listeners.EditProfileBackClickListener;
import app.ui.listeners.EditProfileLoadCallback;
import app.ui.listeners.EditProfileCityItemClickListener;
import app.ui.listeners.EditProfileDateFocusListener;
import app.ui.listeners.EditProfileDialogDismissListener;
import app.ui.listeners.EditProfileDialogListener;
import app.ui.listeners.EditProfileEditorActionListener;
import app.ui.listeners.EditProfileEmailFocusListener;
import app.ui.listeners.EditProfileFirstNameFocusListener;
import app.ui.listeners.EditProfileGenderListener;
import app.ui.listeners.EditProfileItemClickListener;
import app.ui.listeners.EditProfileMenuListener;
import app.ui.listeners.EditProfileNameFocusListener;
import app.ui.listeners.EditProfilePhoneFocusListener;
import app.ui.listeners.EditProfileSaveClickListener;
import app.ui.listeners.StoragePermissionListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditProfile extends AppCompatActivity {

    /**
     * Inflated in onCreate, so it is null until setContentView has run; every view access below
     * goes through it.
     */
    public EditProfileBinding binding;
    /**
     * This default and the next three are replaced only when the launch intent carries a
     * "destination" extra; in that case missing offer and sub-offer extras become -1, not 0.
     */
    public int offerId = 0;
    public int subOfferId = 0;
    public int quantity = 1;
    public String qrCode = "";
    public boolean payRequired;
    public String lastEnteredDate;
    public String lastEnteredPhone;
    /**
     * Written by beforeTextChanged and read right after by onTextChanged of the date watcher, so
     * the value always belongs to the edit in progress.
     */
    public boolean isInsertingText;
    /**
     * Replaced wholesale by each successful loadVilles response; index i matches position i in the
     * city dropdown adapter, because labels are added in list order.
     */
    public List<City> villes;
    public List<Governorate> governorates;
    /**
     * Opened in onCreate from the "FreewiC_Prefs" file; it supplies the token type, access token,
     * UUID and user ID for the API calls.
     */
    public SharedPreferences prefs;
    public static final int DEFAULT_VALUE = 0;
    public int pendingCount;
    public int pendingIndex;
    /**
     * newUserDialogShown becomes true once the new-user dialog is shown and nothing in this class
     * clears it, so the back key stays ignored for the rest of this activity's life.
     */
    public boolean changed, newUserDialogShown;
    /**
     * noInternet is set only in onCreate, when no network was available at creation time.
     */
    public boolean noInternet = false, loading = false, pending = false, submitted = false, validated = false;

    /**
     * convert date dd-MM-yyyy to yyyy-MM-dd
     */
    public String convertDate(String dateInString) {

        // Works purely by position, so input must be dd-MM-yyyy: "25-12-1990" gives "1990" + "-" +
        // "12" + "-" + "25" = "1990-12-25"; input shorter than 6 characters throws
        // StringIndexOutOfBoundsException.
        String dateconverted = "";
        dateconverted += dateInString.substring(6) + "-";
        dateconverted += dateInString.substring(3, 5) + "-";
        dateconverted += dateInString.substring(0, 2);

        return dateconverted;
    }

    public final boolean isValidDate(String date) {

        // Starts false and is set true only when every check below passes.
        boolean valid = false;

        // Check if date is 'null'
        if (date == null)
            return valid;

            // Check the dd-MM-yyyy format and the ranges of day, month and year
        else if (date.length() >= 10 && date.matches("\\d{2}-\\d{2}-\\d{4}")) {

            // matches requires the whole string to fit, so only exactly ten characters get here;
            // the day is checked as 1–31 whatever the month, and the year must be 1901–2010.
            // "05-07-1985" passes, "05-07-2011" and "00-07-1985" fail.
            if (Integer.parseInt(date.substring(0, 2)) <= 31 &&
                    Integer.parseInt(date.substring(0, 2)) >= 1 &&
                    Integer.parseInt(date.substring(3, 5)) <= 12 &&
                    Integer.parseInt(date.substring(3, 5)) >= 1 &&
                    Integer.parseInt(date.substring(6)) <= 2010 &&
                    Integer.parseInt(date.substring(6)) > 1900) {
                valid = true;
            }

        }
        return valid;

    }

    /**
     * load a bitmap from the given url
     */
    public final Bitmap loadBitmapFromUrl(String cUrl) {

        // Opens the connection and decodes on the calling thread; URL also accepts file: strings,
        // which is how processCroppedImage uses it.
        URL aURL;
        URLConnection conn;
        InputStream is = null;
        BufferedInputStream bis = null;
        Bitmap res = null;
        try {
            aURL = new URL(cUrl);
            conn = aURL.openConnection();
            conn.connect();
            is = conn.getInputStream();
            // Wraps the raw stream in an 8 KB buffer for BitmapFactory; decodeStream returns null
            // when the bytes are not a decodable image.
            bis = new BufferedInputStream(is, 8192);
            res = BitmapFactory.decodeStream(bis);

        } catch (Exception e) {
            Log.d("trace exception", e.toString());
        } finally {
            // Each close has its own try so a failure closing the buffer still lets the raw stream
            // be closed.
            try {
                if (bis != null)
                    bis.close();
            } catch (IOException e) {
                Log.d("trace exception", e.toString());
            }
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                Log.d("trace exception", e.toString());
            }
        }
        return res;
    }

    /**
     * load the cities of the given governorate
     */
    public final void loadVilles(int governorate_id) {

        // The server expects the key spelled "governorat_id".
        HashMap<String, Integer> requestData = new HashMap<>();
        requestData.put("governorat_id", governorate_id);
        Log.e("Gov ID OUT :", requestData.toString());
        APIService api = ApiClient.getApiService();
        // The Authorization value is the token type (default "FreeWiApiService ", with a trailing
        // space) concatenated directly with the access token.
        Call<VillesIn> call = api.getVilles
                (prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs.getString("ACCESS_TOKEN", ""), requestData);

        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callback on the main thread, which is why the adapter can be set on the view inside it.
        call.enqueue(new Callback<VillesIn>() {
                         @Override
                         public void onResponse(Call<VillesIn> call, Response<VillesIn> response) {

                             Log.e("Response ", response.toString());
                             if (response.isSuccessful()) {
                                 Log.e("success  :" , response.body().success.toString());
                                  if (response.body().getVilles() !=null){
                                      Log.e("List categories", response.body().getVilles().toString());
                                        // The list is assigned before the labels are built, so the
                                        // city click listener sees the list that matches the new
                                        // adapter.
                                        villes = response.body().getVilles();
                                        ArrayList<String> villeName = new ArrayList<>() ;
                                        for (City item: villes){
                                            villeName.add(item.label);
                                        }
                                        ArrayAdapter<String> adapter =
                                                new ArrayAdapter<String>
                                                        (EditProfile.this, R.layout.dropdown_menu_popup_item,villeName);
                                        binding.cityDropdown.setAdapter(adapter);
                                 }
                                  else
                                  Log.e("List Categories", "null");
                             } else if (response.raw().code() == 500) {
                                 MyApplication.showMessage(EditProfile.this,
                                         getResources().getString(R.string.server_error),
                                         R.drawable.ic_infos);
                             } else {
                                 Gson gson = new Gson();
                                 CommonInput errorResponse;
                                 try {
                                     // Parses the error body as a CommonInput JSON; an IOException
                                     // while reading the body is rethrown unchecked and ends the
                                     // callback.
                                     errorResponse = gson.fromJson(response.errorBody().string(), CommonInput.class);
                                 } catch (IOException e) {
                                     throw new RuntimeException(e);
                                 }
                                 Log.e("success  :", "" + errorResponse.success);
                                 Log.e("error_message :", "" + errorResponse.errorMessage);


                             }
                         }

                         /**
                          * in case of no internet connection or in case of parsing error *
                          */
                         @Override
                         public void onFailure(Call<VillesIn> call, Throwable t) {
                             // Called for transport failures and unparseable responses; the city
                             // list and dropdown keep their previous contents.
                             Log.e("Retrofit Failed ", "" + t.getMessage());
                         }
                     }
        );
    }


    public final void processCroppedImage(Uri uri){
        Bitmap photoBmp = null;

        // var for Compress bitmap
        float height; float width ; Bitmap finalResizedBitmap; ByteArrayOutputStream bytes;

        // With inJustDecodeBounds the decode only fills in the image size on options and returns
        // no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);

        try {
                String type = null;
                // Derives the extension from the URI text; an empty extension falls back to the
                // ContentResolver, while a null one leaves type null and the image is rejected
                // below.
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension != null) {
                if("".equals(extension)){
                    type =  EditProfile.this.getContentResolver().getType(uri);
                } else{
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    type = mime.getMimeTypeFromExtension(extension);
                }
            }

                // Only these four MIME types go on to be decoded; anything else is logged as
                // invalid.
                if ("image/jpg".equals(type) || "image/png".equals(type) || "image/gif".equals(type) || "image/jpeg".equals(type)) {
                    photoBmp = loadBitmapFromUrl(uri.toString());

                    // Compress bitmap
                    bytes = new ByteArrayOutputStream();

                    // preserve original dimensions ratio
                    height = photoBmp.getHeight();
                    width = photoBmp.getWidth();
                    // Width over height keeps the aspect ratio; a zero height falls back to 1.0,
                    // giving a square output.
                    double ratio = height != 0.0F ? width / height : 1.0;
                    // the new height is 600, the width follows the ratio
                    int newWidth = 600;
                    int newHeight = 600;

                    // The height is fixed at 600 and the width scales with the ratio: a 1200x900
                    // crop gives ratio 1.333, width round(800.0) = 800, so 800x600.
                    finalResizedBitmap = Bitmap.createScaledBitmap(photoBmp, (int) Math.round(ratio * newWidth), newHeight, true);
                    // compress and convert to byte array
                    finalResizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
                    byte[] byteArray = bytes.toByteArray();
                    // convert byte array to string
                    String imageBase64 = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    // The preview shows the full-size decoded bitmap, while the stored string
                    // holds the 600-high JPEG.
                    this.setProfileImage(photoBmp,imageBase64);
                } else {
                    Log.e("onSelect Result :", "Invalid Image");
                }

        } catch (Exception e) {
            Log.e("photo profile eXp :", e.toString());
        }
    }

    public final void setProfileImage(Bitmap photoBmp,String imageBase64){
        // Cancels any Glide load on this view first, so an earlier load finishing later cannot
        // replace the new bitmap.
        Glide.with(this).clear(binding.profileImage);
        // set image to preview
        binding.profileImage.setImageBitmap(photoBmp);
        // format binary
        binding.imageBase64.setValue(imageBase64);
        Log.e("setFinalBitmap: ", imageBase64);
    }

    /**
     * Start crop image activity for the given image.
     */
    public final void startCrop() {
        // validate() checks the option values and throws if any are out of range, before they are
        // passed to the crop screen.
        CropImageOptions options = new CropImageOptions();
        options.cropMenuCropButtonTitle = "Valider";
        options.validate();
        options.validate();
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        // No source URI is given, so the crop screen is opened without a preselected image.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // Uses the library's request code so onActivityResult can recognise the crop result.
        this.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Handle result of crop image activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results for other request codes are passed to super only.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            try {
                // The result is read under the library's extra key; a null intent gives a null
                // result.
                CropImage.ActivityResult result =
                        intent != null ? intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;

                // Cancelled or failed crops are ignored; any exception here, including from a null
                // result, is caught and logged.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = result.getUri();
                    if (uri!= null){
                        processCroppedImage(uri);
                    }else
                        Log.e("onActivityResult: ", "CROP_IMAGE_ACTIVITY_REQUEST_CODE");
                }
            } catch (Exception e) {
                Log.e("Gallery exp  ","" + e.getMessage());
            }

        }
    }

    @Override
    public void onBackPressed() {

        // While the new-user dialog flag is set, back presses are swallowed and the activity stays
        // open.
        if (newUserDialogShown) {
            // do nothing
        }
        else
            super.onBackPressed();

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first: every binding access and listener below needs the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profil);
        
        prefs = getApplicationContext().getSharedPreferences(
                "FreewiC_Prefs", MODE_PRIVATE);



        // disable save button by default *
        binding.saveButton.setEnabled(false);

        /**
         * get user profile *
         */
        if (MyApplication.isNetworkAvailable(this)){
            // -1 is sent as the user ID when none has been stored.
            final int myUserId = prefs.getInt("USER_ID", -1);

            // show the loading bar until the API call is successful *
            binding.progressBar.setVisibility(View.VISIBLE);

            // request data of the profile call
            GetProfilOut data = new GetProfilOut(prefs.getString("UUID", ""),
                    "1", "1.6", myUserId);

            Log.e("getProfil_out", data.toString());

            /**
             * Get user_profile *
             */
            APIService api = ApiClient.getApiService();
            api.getProfil
                    (prefs.getString("TOKEN_TYPE", "FreeWiApiService ") + prefs.getString("ACCESS_TOKEN", ""),
                            data)
                    .enqueue(new EditProfileLoadCallback(EditProfile.this));

        } else {
            MyApplication.showMessage(this,
                    this.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp),
                    R.drawable.ic_infos);
            // Without a network the form is hidden and no profile request is made, but the
            // listeners below are still attached.
            binding.contentLayout.setVisibility(View.GONE);
            binding.noInternetLayout.setVisibility(View.VISIBLE);
            this.noInternet = true;
        }

        // Tapping the photo goes through the permission listener; onRequestPermissionsResult
        // starts the crop only for request code 105.
        binding.profileImage.setOnClickListener(new StoragePermissionListener(EditProfile.this));
        binding.nameInput.setOnFocusChangeListener(new EditProfileNameFocusListener(EditProfile.this));
        binding.firstNameInput.setOnFocusChangeListener(new EditProfileFirstNameFocusListener(EditProfile.this));

        // Listener to manage date insertion;
        binding.dateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {   // on récupère le sens de l'évolution du texte tapé
                // (notamment si l'utilisateur efface le texte au lieu d'en ajouter)
                // on ajoute un tiret ssi c'est une insertion
                isInsertingText = after == 1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {   // ajoute un tiret après le jour et après le mois

                // start is the index of the typed character: the second day digit lands at 1 ("dd"
                // becomes "dd-") and the second month digit at 4 ("dd-mm" becomes "dd-mm-"). The
                // appended dash fires the watcher again at index 2 or 5, which matches neither
                // test, so it does not loop.
                if (isInsertingText)
                {
                    // après le deuxième chiffre du jour (i.e. dd)
                    if (  start == 1
                            |
                            // ou après le deuxième chiffre du mois (i.e. dd-mm)
                            start == 4 )
                        binding.dateEdit.append("-");
                }
            }

            @Override
            public void afterTextChanged(Editable s){}
        });

        binding.dateEdit.setOnFocusChangeListener(new EditProfileDateFocusListener(EditProfile.this));

        binding.phoneInput.setOnFocusChangeListener(new EditProfilePhoneFocusListener(EditProfile.this));

        binding.emailEdit.setOnFocusChangeListener(new EditProfileEmailFocusListener(EditProfile.this));

        binding.emailEdit.setOnEditorActionListener(new EditProfileEditorActionListener(EditProfile.this));

        binding.genderGroup.setOnCheckedChangeListener(new EditProfileGenderListener(EditProfile.this));

        binding.governorateDropdown.setOnItemClickListener(new EditProfileItemClickListener(EditProfile.this));

        binding.cityDropdown.setOnItemClickListener(new EditProfileCityItemClickListener(EditProfile.this));

        // validate the form *
        binding.saveButton.setOnClickListener(new EditProfileSaveClickListener(EditProfile.this));

        // Offer data is read only when a "destination" extra is present; otherwise the field
        // defaults stay.
        if (this.getIntent() != null) {
            if (this.getIntent().hasExtra("destination")) {
                this.qrCode = this.getIntent().getStringExtra("qr_code");
                this.offerId = this.getIntent().getIntExtra("offerID", -1);
                this.subOfferId = this.getIntent().getIntExtra("sous_offre_id", -1);
                this.quantity = this.getIntent().getIntExtra("quantity", 1);
                this.payRequired = this.getIntent().getBooleanExtra("pay", false);
            }

            if (this.getIntent().hasExtra("isNewUser")) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                // The dialog can be cancelled, but the flag set below stays true either way.
                alert.setCancelable(true);
                alert.setMessage("Complétez votre profil pour bénéficier des réductions et gagner 20 OuiCash!");
                // One shared dismiss listener instance is used for the "Ok" button.
                alert.setNegativeButton("Ok", EditProfileDialogDismissListener.instance);

                AlertDialog dialog = alert.create();
                dialog.setOnShowListener(new EditProfileDialogListener(EditProfile.this, dialog));
                dialog.show();
                // Set after show(), which from here on blocks onBackPressed.
                this.newUserDialogShown = true;
            }
        }

        binding.menuButton.setOnClickListener(new EditProfileMenuListener(EditProfile.this));

        binding.backButton.setOnClickListener(new EditProfileBackClickListener(EditProfile.this));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 105 is handled; an empty grantResults means the request was
        // interrupted and counts as denied.
        if (requestCode == 105) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Location permission :", "Granted by the user !");
                // Opening the cropper here means it is reached only once the first requested
                // permission has been granted.
                this.startCrop();

            } else {
                Log.e("Location permission :", "denied by the user !");
            }
        }
    }
}
