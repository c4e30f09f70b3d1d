/*
 * Data binding for the profile edit screen. The constructor has mapBindings fill a 26-slot array,
 * passes 25 of those views to EditProfileBinding and clears the tags of the root and the seven
 * bound text views. It then marks the first binding and requests a rebind. setUser stores a
 * Profile and marks it changed. executeBindings then copies the profile's values into the seven
 * text views and, on the first pass only, attaches watchers that write four of them back. Flags
 * are read and cleared under the binding's lock, so each change is applied once.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvobex.valvobex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.Profile;

/**
 * Generated binding of activity_edit_profil. Bits: 0x1 user changed, 0x2 first binding. Views 1
 * to 7 (tags binding_N) show the profile; last name, first name, phone and email are bound both
 * ways.
 */
public class ActivityEditProfilBinding extends EditProfileBinding {

    /**
     * Maps the ids of untagged views to slots 8 to 25 of the bindings array. Tagged views fill
     * slots 1 to 7, and the root fills slot 0.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, but the constructor body replaces it with 0x2 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back_menu, 8);
        viewIds.put(R.id.options_menu_home, 9);
        viewIds.put(R.id.progress, 10);
        viewIds.put(R.id.problem_connexion, 11);
        viewIds.put(R.id.nested, 12);
        viewIds.put(R.id.profile_image, 13);
        viewIds.put(R.id.name_layout, 14);
        viewIds.put(R.id.first_name_layout, 15);
        viewIds.put(R.id.date_layout, 16);
        viewIds.put(R.id.phone_layout, 17);
        viewIds.put(R.id.email_layout, 18);
        viewIds.put(R.id.gender_group, 19);
        viewIds.put(R.id.male_radio_button, 20);
        viewIds.put(R.id.female_radio_button, 21);
        viewIds.put(R.id.spinner_layout, 22);
        viewIds.put(R.id.gov_layout1, 23);
        viewIds.put(R.id.ville_layout1, 24);
        viewIds.put(R.id.btn_save, 25);
    }

    public ActivityEditProfilBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-six slots means one more than the highest slot used, 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, viewIds));
    }

    private ActivityEditProfilBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of EditProfileBinding's constructor, so each input slot
        // from 1 to 7 sits right after the layout slot taken from the id map.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[8], (ImageButton) bindings[9], (ProgressBar) bindings[10]
                , (ImageView) bindings[11], (NestedScrollView) bindings[12], (ShapeableImageView) bindings[13]
                , (TextInputLayout) bindings[14], (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[15], (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[16], (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[17], (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[18], (TextInputEditText) bindings[5]
                , (RadioGroup) bindings[19], (RadioButton) bindings[20], (RadioButton) bindings[21]
                , (LinearLayout) bindings[22], (TextInputLayout) bindings[23], (MaterialAutoCompleteTextView) bindings[6]
                , (TextInputLayout) bindings[24], (MaterialAutoCompleteTextView) bindings[7], (MaterialButton) bindings[25]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // These tags are cleared once mapBindings has placed the views in their slots.
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.dateEdit.setTag(null);
        this.phoneInput.setTag(null);
        this.emailEdit.setTag(null);
        this.governorateDropdown.setTag(null);
        this.cityDropdown.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only the first-binding bit is set. The first executeBindings therefore fills the fields,
        // with null values while no user is set, and attaches the watchers.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Feeds input (android:text="@={...}") back to the bound profile, if any. */
    private abstract class InverseText implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // When no profile is set the typed text is dropped, so typing before setUser changes
            // nothing.
            if (user != null) {
                set(user, s.toString());
            }
        }

        abstract void set(Profile user, String text);
    }

    @Override
    public void setUser(Profile user) {
        // The watchers stay attached and read the user field each time the text changes, so after
        // this call they write to the new profile.
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setUser that arrives
            // during this pass sets new bits that the next pass will pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Profile user = this.user;
        String nom = null, prenom = null, birthday = null, tel = null, email = null, gov = null, ville = null;
        // The 0x3 mask covers both bits, so both the first pass and a new profile read all seven
        // values. With a null profile they stay null and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            nom = user.getNom();
            prenom = user.getPrenom();
            birthday = user.getFormattedBirthday();
            tel = user.getTel();
            email = user.getEmail();
            gov = user.getGovernoratLabel();
            ville = user.getVilleLabel();
        }
        // Example: after setUser on a screen already bound, the flags are 0x1, and 0x1 & 0x3 is 1,
        // so the texts update while the 0x2 block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nom);
            TextViewBindingAdapter.setText(this.firstNameInput, prenom);
            TextViewBindingAdapter.setText(this.dateEdit, birthday);
            TextViewBindingAdapter.setText(this.phoneInput, tel);
            TextViewBindingAdapter.setText(this.emailEdit, email);
            TextViewBindingAdapter.setText(this.governorateDropdown, gov);
            TextViewBindingAdapter.setText(this.cityDropdown, ville);
        }
        // The inverse listeners are set only on the first binding.
        if ((dirtyFlags & 0x2L) != 0) {
            // Text set by later passes fires these watchers, so each changed field is written back
            // to the profile with the value just read from it. The birthday and the two dropdowns
            // get no watcher.
            this.nameInput.addTextChangedListener(new InverseText() {
                void set(Profile user, String text) { user.setNom(text); }
            });
            this.firstNameInput.addTextChangedListener(new InverseText() {
                void set(Profile user, String text) { user.setPrenom(text); }
            });
            this.phoneInput.addTextChangedListener(new InverseText() {
                void set(Profile user, String text) { user.setTel(text); }
            });
            this.emailEdit.addTextChangedListener(new InverseText() {
                void set(Profile user, String text) { user.setEmail(text); }
            });
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after each setUser.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
