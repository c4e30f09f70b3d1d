/*
 * Checks the category selection held by CategoriesActivity and, when it passes, sends the selected
 * ids to the server through refreshCategories, passing the reply to CategoriesInterestsCallback.
 * It reads the activity's public state directly: isNewUser, initialCategories, selectedCategories,
 * prefs and the validate button binding. The button is disabled on entry and re-enabled here on
 * every path that sends no request, so the user can try again.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.api.model.AllCategoriesRequest;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.api.APIService;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.CategoriesActivity;

import network.ApiClient;

public final class CategoriesRefreshClickListener implements View.OnClickListener {

    public final CategoriesActivity activity;

    public CategoriesRefreshClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Becomes true only when at least three categories are selected and, for an existing user
        // with a saved list, the selection differs from that list.
        boolean valid = false;
        //Désactiver le bouton 'Valider'
        activity.binding.validateButton.setEnabled(false);
        //Verifier si une modification est faite pour les categories
        if (activity.isNewUser) {
            if (activity.selectedCategories.size() >= 3) {
                valid = true;
            }
        } else if (activity.initialCategories != null) {
            Log.e("List Refresh Categories", "" + activity.selectedCategories.toString());
            Log.e("List Refresh Categ Copy", "" + activity.initialCategories.toString());
            // Stops at the first selected id missing from initialCategories; e.g. initial {1,2,3}
            // and selected {1,2,4}: 4 is not found, size is 3, so valid.
            for (int cat : activity.selectedCategories) {
                if (!(activity.initialCategories.contains(cat))) {
                    if (activity.selectedCategories.size() >= 3) {
                        valid = true;
                    }
                    break;
                }
            }
            // Catches removals the loop cannot see; e.g. initial {1,2,3,4} and selected {1,2,3}:
            // every selected id is in the initial list, but sizes 3 and 4 differ, so valid.
            if (activity.selectedCategories.size() != activity.initialCategories.size()) {
                if (activity.selectedCategories.size() >= 3) {
                    valid = true;
                }
            }
        } else {
            // This branch is the only one that checks selectedCategories for null.
            if (activity.selectedCategories != null && activity.selectedCategories.size() >= 3) {
                valid = true;
            }
        }
        if (valid) {
            if (MyApplication.isNetworkAvailable(activity)) {
                // USER_ID falls back to -1 and UUID to an empty string when they are absent from
                // prefs.
                AllCategoriesRequest allCategories = new AllCategoriesRequest(activity.prefs.getString("UUID", ""),
                        "1", "1.6", activity.prefs.getInt("USER_ID", -1), activity.selectedCategories);
                Log.e("AllCategories_out", "" + allCategories.toString());
                // The first argument joins TOKEN_TYPE, whose default ends in a space, directly
                // with ACCESS_TOKEN.
                ApiClient.getClient(0).create(APIService.class).refreshCategories(
                        (activity.prefs.getString("TOKEN_TYPE", "FreeWiApiService ")) + (activity.prefs.getString("ACCESS_TOKEN", "")),
                        allCategories).enqueue(new CategoriesInterestsCallback(activity));
            } else {
                //S'il ya pas des données internet
                MyApplication.showMessage(activity,
                        (activity.getResources().getString(R.string.v_rifiez_la_connexion_internet_svp)), R.drawable.ic_infos);
                activity.binding.validateButton.setEnabled(true);
            }
        } else {
            if (activity.isNewUser) {
                MyApplication.showMessage(activity, "Veuillez choisir au moins 3 centres d'intérêt !", R.drawable.ic_infos);
            } else if (activity.initialCategories != null
                    && activity.selectedCategories.size() == activity.initialCategories.size()) {
                // A rejected selection with the same size as the saved list closes the screen
                // without a request; e.g. initial {1,2,3} and selected {3,2,1}.
                activity.finish();
            } else {
                MyApplication.showMessage(activity, "Veuillez choisir au moins 3 centres d'intérêt !", R.drawable.ic_infos);
            }
            activity.binding.validateButton.setEnabled(true);
        }
    }
}
