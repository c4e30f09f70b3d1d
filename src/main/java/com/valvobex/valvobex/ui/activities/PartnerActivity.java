/*
 * Shows a partner request form whose view binding is assembled by hand. onCreate inflates the
 * layout, looks up each required view by id in a fixed order, builds ActivityPartnerBinding from
 * them and shows that tree. Focus, editor-action, submit and back listeners each receive this
 * activity, so they can reach the binding, the preferences and the four validity flags through its
 * public fields. A missing view stops creation with a NullPointerException naming the first id not
 * found, while a missing connection only shows a message.
 */
package com.valvobex.valvobex.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.ActivityPartnerBinding;
import app.ui.listeners.PartnerEstablishmentFocusListener;
import app.ui.listeners.PartnerEditorActionListener;
import app.ui.listeners.PartnerBackClickListener;
import app.ui.listeners.PartnerEmailFocusListener;
import app.ui.listeners.PartnerNameFocusListener;
import app.ui.listeners.PartnerPhoneFocusListener;
import app.ui.listeners.PartnerSubmitListener;

public class PartnerActivity extends AppCompatActivity {
    /**
     * Assigned only after the binding is built, so it stays null when a lookup fails.
     */
    public SharedPreferences prefs;
    public ActivityPartnerBinding binding;
    /**
     * The four flags start false and are public, so the listeners holding this activity can set
     * and read them.
     */
    public boolean partnerValid = false;
    public boolean phoneValid = false;
    public boolean nameValid = false;
    public boolean regionValid = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first content view is replaced once the second inflation passes every check; the
        // binding holds views from that second tree, not from this one.
        setContentView(R.layout.activity_partner);
        // Inflated with no parent, so the tree is not attached until setContentView receives it.
        View viewBinding = getLayoutInflater().inflate(R.layout.activity_partner, null, false);
        // i holds the id currently being looked up, so after a null result it names the failing
        // view for the exception below.
        int i = R.id.back_menu;
        ImageButton imageButton = viewBinding.findViewById(i);
        // Each lookup runs only if every earlier one succeeded, so only the first missing id in
        // this order is reported, even when several are absent.
        if (imageButton != null) {
            i = R.id.constraintLayout;
            ConstraintLayout constraintLayout = viewBinding.findViewById(i);
            if (constraintLayout != null) {
                i = R.id.ed_gov;
                TextInputEditText edGov = viewBinding.findViewById(i);
                if (edGov != null) {
                    i = R.id.ed_partner;
                    TextInputEditText edPartner = viewBinding.findViewById(i);
                    if (edPartner != null) {
                        i = R.id.ed_phone;
                        TextInputEditText edPhone = viewBinding.findViewById(i);
                        if (edPhone != null) {
                            i = R.id.fragment_title;
                            MaterialTextView fragmentTitle = viewBinding.findViewById(i);
                            if (fragmentTitle != null) {
                                i = R.id.img_logo;
                                ImageView imgLogo = viewBinding.findViewById(i);
                                if (imgLogo != null) {
                                    i = R.id.nested;
                                    NestedScrollView nestedScrollView = viewBinding.findViewById(i);
                                    if (nestedScrollView != null) {
                                        i = R.id.progress;
                                        ProgressBar progress = viewBinding.findViewById(i);
                                        if (progress != null) {
                                            i = R.id.send_mail;
                                            MaterialButton sendMail = viewBinding.findViewById(i);
                                            if (sendMail != null) {
                                                i = R.id.textInputLayout;
                                                TextInputLayout textInputLayout = viewBinding.findViewById(i);
                                                if (textInputLayout != null) {
                                                    i = R.id.textInputLayout2;
                                                    TextInputLayout textInputLayout2 = viewBinding.findViewById(i);
                                                            if (textInputLayout2 != null) {
                                                        i = R.id.textInputLayout3;
                                                        TextInputLayout textInputLayout3 = viewBinding.findViewById(i);
                                                                if (textInputLayout3 != null) {
                                                            i = R.id.textInputLayout4;
                                                            TextInputLayout textInputLayout4 = viewBinding.findViewById(i);
                                                            if (textInputLayout4 != null) {
                                                                i = R.id.username;
                                                                TextInputEditText username = viewBinding.findViewById(i);
                                                                if (username != null) {
                                                                    // The layout's root must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    ConstraintLayout parentLayout = (ConstraintLayout) viewBinding;

                                                                    // Arguments are positional, so their order must
                                                                    // follow the constructor's parameter order.
                                                                    binding = new ActivityPartnerBinding(parentLayout,
                                                                            imageButton,
                                                                            constraintLayout,
                                                                            edGov,
                                                                            edPartner,
                                                                            edPhone,
                                                                            fragmentTitle,
                                                                            imgLogo,
                                                                            nestedScrollView,
                                                                            progress,
                                                                            sendMail,
                                                                            textInputLayout,
                                                                            textInputLayout2,
                                                                            textInputLayout3,
                                                                            textInputLayout4,
                                                                            username);
                                                                    // Shows the tree whose views the binding holds, so
                                                                    // later changes through the binding affect the
                                                                    // visible views.
                                                                    setContentView(parentLayout);
                                                                    prefs = getApplicationContext().getSharedPreferences("FreewiC_Prefs", MODE_PRIVATE);
                                                                    // Listeners are attached only after the binding
                                                                    // exists, and each one gets this activity.
                                                                    binding.nameInput.setOnFocusChangeListener(new PartnerNameFocusListener(PartnerActivity.this));
                                                                    binding.partnerInput.setOnFocusChangeListener(new PartnerEstablishmentFocusListener(PartnerActivity.this));
                                                                    binding.phoneInput.setOnFocusChangeListener(new PartnerPhoneFocusListener(PartnerActivity.this));
                                                                    binding.addressInput.setOnFocusChangeListener(new PartnerEmailFocusListener(PartnerActivity.this));
                                                                    // addressInput carries both a focus listener and the
                                                                    // keyboard action listener.
                                                                    binding.addressInput.setOnEditorActionListener(new PartnerEditorActionListener(PartnerActivity.this));
                                                                    binding.sendButton.setOnClickListener(new PartnerSubmitListener(PartnerActivity.this));
                                                                    binding.backButton.setOnClickListener(new PartnerBackClickListener(PartnerActivity.this));

                                                                    // The check runs once at creation and only warns;
                                                                    // the form stays usable offline.
                                                                    if (!MyApplication.isNetworkAvailable(PartnerActivity.this)) {
                                                                        MyApplication.showMessage(PartnerActivity.this, getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
                                                                    }
                                                                    // Returning here skips the exception below once
                                                                    // setup has completed.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName gives "package:type/entry", for
        // example "Missing required view with ID: com.valvobex.valvobex:id/ed_phone".
        String missingId = "Missing required view with ID: ";
        // The exception text is built from the resource name of the id left in i.
        throw new NullPointerException(missingId.concat(viewBinding.getResources().getResourceName(i)));
    }

}
