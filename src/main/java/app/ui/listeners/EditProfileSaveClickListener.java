/*
 * Runs when the EditProfile save button is tapped. It checks every profile field, and each check
 * sets its own activity flag (loading, pending, changed, submitted, validated) and shows or clears
 * that field's error. When every check passes and the profile differs from the values the activity
 * kept, it sends an update request whose reply EditProfileCallback handles; if nothing differs,
 * the screen just finishes.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.EditProfile;

import app.api.model.UpdateProfilOut;
import app.ui.binding.EditProfileBinding;
import app.util.AppUtils;
import network.ApiClient;

public final class EditProfileSaveClickListener implements View.OnClickListener {
    public final EditProfile activity;

    public EditProfileSaveClickListener(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditProfile a = this.activity;
        // The button is re-enabled only on the paths that show a message; the recreate, request
        // and finish paths leave it off.
        a.binding.saveButton.setEnabled(false);
        boolean valid = true;

        if (MyApplication.isNetworkAvailable(a)) {
            // When noInternet is set and the network is now available, the activity is recreated
            // instead of validating the fields.
            if (a.noInternet) {
                a.noInternet = false;
                a.recreate();
            } else {
                // Every check below runs even after an earlier one fails, so all invalid fields
                // show their errors at once, and the flags are combined only afterwards.
                if (AppUtils.isEmpty(a.binding.nameInput)) {
                    a.binding.nameLayout.setErrorEnabled(true);
                    a.binding.nameLayout.setError("Veuillez saisir votre Nom SVP!");

                    a.loading = false;
                } else {
                    a.binding.nameLayout.setErrorEnabled(false);
                    a.loading = true;
                }
                if (AppUtils.isEmpty(a.binding.firstNameInput)) {
                    a.binding.firstNameLayout.setErrorEnabled(true);
                    a.binding.firstNameLayout.setError("Veuillez saisir votre Pr\u00e9nom SVP!");

                    a.pending = false;
                } else {
                    a.binding.firstNameLayout.setErrorEnabled(false);
                    a.pending = true;
                }

                // This repeats the date focus check, so a date field that never lost focus is
                // still validated and stored in the user model.
                if (a.isValidDate(a.binding.dateEdit.getText().toString())) {
                    a.binding.dateLayout.setErrorEnabled(false);
                    EditProfileBinding binding = a.binding;
                    binding.user.setDateNaissance(a.convertDate(binding.dateEdit.getText().toString()));
                    a.changed = true;
                } else {
                    a.binding.dateLayout.setErrorEnabled(true);
                    a.binding.dateLayout.setError("Veuillez saisir une date correcte SVP! Exemple: 01-01-2000");

                    a.changed = false;
                }

                // A pendingCount of 0 sets the region error and any other value clears it;
                // pendingIndex does the same for the city.
                if (a.pendingCount == 0) {
                    a.binding.regionLayout.setError("S\u00e9lectionner une r\u00e9gion.");
                } else {
                    a.binding.regionLayout.setError(null);
                }

                if (a.pendingIndex == 0) {
                    a.binding.villeLayout.setError("S\u00e9lectionner une ville.");
                } else {
                    a.binding.villeLayout.setError(null);
                }

                // The phone needs at least eight characters as counted by AppUtils.textLength, so
                // seven fails and eight passes.
                if (AppUtils.textLength(a.binding.phoneInput) < 8) {
                    a.binding.phoneLayout.setErrorEnabled(true);
                    a.binding.phoneLayout.setError("Veuillez saisir votre T\u00e9l\u00e9phone SVP!");

                    a.submitted = false;
                } else {
                    a.binding.phoneLayout.setErrorEnabled(false);
                    a.submitted = true;
                }

                if (!AppUtils.matches("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                        AppUtils.getText(a.binding.emailEdit))) {
                    a.binding.emailLayout.setErrorEnabled(true);
                    a.binding.emailLayout.setError("Veuillez saisir votre Email SVP!");

                    a.validated = false;
                } else {
                    a.binding.emailLayout.setErrorEnabled(false);
                    a.validated = true;
                }

                // All five flags must be true, one gender radio must be checked, and both counters
                // must be non-zero; any single failure clears valid.
                if (!a.loading || !a.pending || !a.submitted || !a.validated || !a.changed || !(a.binding.maleRadio.isChecked() || a.binding.femaleRadio.isChecked()) || a.pendingCount == 0 || a.pendingIndex == 0)
                    valid = false;
                if (valid) {
                    // Male gives "Homme" and anything else gives "Femme"; valid already guarantees
                    // that one radio is checked.
                    if (a.binding.maleRadio.isChecked()) {
                        a.binding.user.setSexe("Homme");
                    } else a.binding.user.setSexe("Femme");

                    Log.e("Profile Initial Copy ", a.lastEnteredPhone);
                    Log.e("Profile Bind ", a.binding.user.toString());

                    // The request goes out only when the user's string form differs from
                    // lastEnteredPhone or the birth date differs from lastEnteredDate.
                    boolean isProfileEdited = !a.binding.user.toString().equals(a.lastEnteredPhone) || !a.binding.user.getDateNaissance().equals(a.lastEnteredDate);
                    if (isProfileEdited) {
                        // This is true unless the stored UPDATE_FID is exactly 1; a missing key
                        // reads as -1 and so also gives true.
                        boolean fidelityCardUpdate = a.prefs.getInt("UPDATE_FID", -1) != 1;

                        a.binding.progressBar.setVisibility(View.VISIBLE);
                        UpdateProfilOut request = new UpdateProfilOut(
                                a.prefs.getString("UUID", ""),
                                "1",
                                "1.6",
                                a.prefs.getInt("USER_ID", -1),
                                a.binding.user
                        );
                        Log.e("UpdateProfile_out", request.toString());

                        APIService service = ApiClient.getClient(0)
                                .create(APIService.class);

                        service.updateProfil(
                                AppUtils.buildAuthHeader(a.prefs, "ACCESS_TOKEN", "",
                                        new StringBuilder().append(a.prefs.getString("TOKEN_TYPE", "FreeWiApiService "))
                                ),
                                request
                        )
                                .enqueue(new EditProfileCallback(a, fidelityCardUpdate));
                    } else a.finish();
                } else {
                    // A missing gender gets its own message, and every other failure shares a
                    // general one because the field errors are already shown.
                    if (!(a.binding.maleRadio.isChecked() || a.binding.femaleRadio.isChecked())) {
                        MyApplication.showMessage(a, "Pr\u00e9cisez votre genre SVP!", R.drawable.ic_infos);
                    } else {
                        MyApplication.showMessage(a, "Verifier les champs SVP !", R.drawable.ic_infos);
                    }
                    a.binding.saveButton.setEnabled(true);
                }
            }
        } else {
            MyApplication.showMessage(a, a.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp), R.drawable.ic_infos);
            a.binding.saveButton.setEnabled(true);
        }
    }
}
