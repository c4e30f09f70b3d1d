/*
 * Holds the edit-profile screen's views, passed in once by a subclass, and two pieces of shared
 * state: the bound Profile and a LiveData of the chosen photo. Setting the photo writes it
 * straight into the bound profile, so that profile carries the latest photo set after it was
 * bound. The typed name, phone and email are read from the input fields by other code; the base
 * itself only wires the photo.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.Profile;

/**
 * Base of the activity_edit_profil binding. ActivityEditProfilBinding fills it and copies the
 * bound profile (user) into the fields; the last name, first name, phone and email typed and
 * the picked photo go back into that same profile.
 */
public abstract class EditProfileBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ProgressBar progressBar;
    /**
     * Despite its name this is an ImageView, taken from the problemConnexion argument.
     */
    public final ImageView noInternetLayout;
    public final NestedScrollView contentLayout;
    public final ShapeableImageView profileImage;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout dateLayout;
    public final TextInputEditText dateEdit;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailEdit;
    public final RadioGroup genderGroup;
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final LinearLayout spinnerLayout;
    public final TextInputLayout regionLayout;
    public final MaterialAutoCompleteTextView governorateDropdown;
    public final TextInputLayout villeLayout;
    public final MaterialAutoCompleteTextView cityDropdown;
    public final MaterialButton saveButton;

    /** The chosen photo, as JPEG Base64 (EditProfile.setProfileImage); it becomes the profile's photo_path. */
    public final MutableLiveData<String> imageBase64 = new MutableLiveData<String>() {
        // Every assignment of the photo passes through here; LiveData's postValue also ends in
        // setValue, so posted photos reach the profile too.
        @Override
        public void setValue(String photo) {
            super.setValue(photo);
            // If user is null at this moment, the photo is stored only in the LiveData.
            if (user != null) {
                user.setPhotoPath(photo);
            }
        }
    };

    /** The bound profile; update_profil sends this same object. */
    public Profile user;

    /**
     * Views arrive in a fixed order and many share a type, such as the TextInputLayout and
     * TextInputEditText pairs, so swapped arguments compile and bind the wrong view. Most
     * parameter names differ from the fields: backMenu becomes backButton, optionsMenuHome
     * menuButton, problemConnexion noInternetLayout, nested contentLayout, govLayout1
     * regionLayout, govSpinner governorateDropdown, villeSpinner cityDropdown and btnSave
     * saveButton.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backMenu, ImageButton optionsMenuHome, ProgressBar progress, ImageView problemConnexion,
            NestedScrollView nested, ShapeableImageView profileImage, TextInputLayout nameLayout,
            TextInputEditText edName, TextInputLayout firstNameLayout, TextInputEditText edFirstName,
            TextInputLayout dateLayout, TextInputEditText edBirthDate, TextInputLayout phoneLayout,
            TextInputEditText edPhone, TextInputLayout emailLayout, TextInputEditText edEmail,
            RadioGroup genderGroup, RadioButton maleRadioButton, RadioButton femaleRadioButton,
            LinearLayout spinnerLayout, TextInputLayout govLayout1, MaterialAutoCompleteTextView govSpinner,
            TextInputLayout villeLayout1, MaterialAutoCompleteTextView villeSpinner, MaterialButton btnSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backMenu;
        this.menuButton = optionsMenuHome;
        this.progressBar = progress;
        this.noInternetLayout = problemConnexion;
        this.contentLayout = nested;
        this.profileImage = profileImage;
        this.nameLayout = nameLayout;
        this.nameInput = edName;
        this.firstNameLayout = firstNameLayout;
        this.firstNameInput = edFirstName;
        this.dateLayout = dateLayout;
        this.dateEdit = edBirthDate;
        this.phoneLayout = phoneLayout;
        this.phoneInput = edPhone;
        this.emailLayout = emailLayout;
        this.emailEdit = edEmail;
        this.genderGroup = genderGroup;
        this.maleRadio = maleRadioButton;
        this.femaleRadio = femaleRadioButton;
        this.spinnerLayout = spinnerLayout;
        this.regionLayout = govLayout1;
        this.governorateDropdown = govSpinner;
        this.villeLayout = villeLayout1;
        this.cityDropdown = villeSpinner;
        this.saveButton = btnSave;
    }

    /**
     * Abstract, so the base sets nothing on its own; until a subclass stores a profile in user,
     * picked photos reach no profile.
     */
    public abstract void setUser(Profile user);
}
