/*
 * Retrofit callback for EditProfile's profile fetch. A successful response is bound into the
 * screen's data binding, the photo loads cropped to a circle, the gender radio group is set, and
 * activity flags are raised for each field that already holds a value. It then enables saving,
 * loads cities when a governorate is set, and requests the governorate list through
 * EditProfileGovernoratesCallback. Every path hides the progress bar: success, error response and
 * network failure.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.api.model.GetProfilIn;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.EditProfile;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

  /**
   * Fills EditProfile with the fetched profile, marks filled fields valid, then requests the
   * governorates.
   */
  public class EditProfileLoadCallback implements Callback<GetProfilIn> {

    public final EditProfile activity;

    public EditProfileLoadCallback(EditProfile activity){
        this.activity=activity;
    }

    /**
     * Called with a Throwable. A server error is shown, progress is hidden and the screen is left,
     * since there is no profile to edit.
     */
    @Override
    public void onFailure(Call<GetProfilIn> call, Throwable t) {
        //Erreur venant du serveur
        MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error),R.drawable.ic_infos);
        //Désactiver le progress dialog et fermer l'activité
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.onBackPressed();
        Log.e("Firebase refresh token", " Failed :"+t.getMessage());
    }

    @Override
    public void onResponse(Call<GetProfilIn> call, Response<GetProfilIn> response) {
        // isSuccessful is true for codes 200 to 299, and every other code goes to the else branch
        // below.
        if (response.isSuccessful()) {
            Log.e("Retrofit Response :",""+response.toString());
            Log.e("Profile from Response :",""+response.body().getUser().toString());
            activity.binding.setUser(response.body().getUser()); //Faire la liaison entre l'interface Edit et les données recues
            //Charger la photo de l'utilisateur (recadrée en cercle)
            RequestManager requestManager = Glide.with(activity.binding.profileImage);
            RequestOptions requestOptions = new RequestOptions().circleCrop();
            // circleCrop becomes a default of this request manager, so later loads started from it
            // are also cropped to a circle. The lock guards that shared state.
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(requestOptions);
            }
            (requestManager.load(response.body().getUser().getPhotoPath()).placeholder(R.drawable.big_logo)).into(activity.binding.profileImage);
            //Radio bouton (Sexe)
            if(response.body().getUser().getSexe()!=null && !response.body().getUser().getSexe().equals("")) {
                // Any non-empty value other than "Homme" is treated as "Femme", and
                // lastEnteredDate records which branch was taken.
                if (response.body().getUser().getSexe().equals("Homme")) {
                    //Sexe
                    activity.lastEnteredDate="Homme";
                    activity.binding.genderGroup.check(R.id.male_radio_button);
                }else{
                    //Sexe
                    activity.lastEnteredDate="Femme";
                    activity.binding.genderGroup.check(R.id.female_radio_button);
                }
            }else{
                // With no sexe, neither radio button is checked, and the bound user gets an empty
                // string instead of null.
                activity.lastEnteredDate="";
                activity.binding.user.setSexe("");
            }
            //Marquer comme valides les champs déjà renseignés
            if(response.body().getUser().getNom().length() !=0){
                // Flags here are only raised, never cleared, so a field that is empty on the
                // server keeps whatever value the activity had before. In order, loading, pending,
                // submitted, validated and changed follow last name, first name, phone, email and
                // birth date.
                activity.loading=true;
            }
            if(response.body().getUser().getPrenom().length() !=0){
                activity.pending=true;
            }
            if(response.body().getUser().getTel()!=null && response.body().getUser().getTel().length() !=0){
                activity.submitted=true;
            }
            if(response.body().getUser().getEmail()!=null && response.body().getUser().getEmail().length() !=0){
                activity.validated=true;
            }
            if(response.body().getUser().getDateNaissance()!=null && response.body().getUser().getDateNaissance().length() !=0){
                activity.changed=true;
            }
            // The governorate and city ids go into pendingCount and pendingIndex. pendingIndex is
            // the same field the city picker overwrites when the user chooses a city.
            activity.pendingCount=response.body().getUser().getGovernoratId();
            activity.pendingIndex = response.body().getUser().getVilleId();
            activity.lastEnteredPhone=response.body().getUser().toString();
            activity.binding.spinnerLayout.setVisibility(View.VISIBLE);
            // The save button is enabled only after a usable response; other outcomes leave it as
            // it was.
            activity.binding.saveButton.setEnabled(true);
            //Villes dependantes du gouvernorat
            if(activity.binding.user.getGovernoratId() != 0 ){
                // Cities are requested before the governorate list, and only when the bound user's
                // governorate id is nonzero. The value passed to getGovernorats is TOKEN_TYPE
                // followed directly by ACCESS_TOKEN with no separator, so the stored type must end
                // with its own space, as the default does.
                activity.loadVilles(activity.binding.user.getGovernoratId());
            }
            //Charger les gouvernorats
            ApiClient.getApiService().getGovernorats(
                    activity.prefs.getString("TOKEN_TYPE","FreeWiApiService ") + activity.prefs.getString("ACCESS_TOKEN","")
            ).enqueue(new EditProfileGovernoratesCallback(activity));
        } else {
            // Only 500 in response.code() shows a message. Any other value only hides progress below.
            if(response.code()==500) {
                //Erreur venant du serveur
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error),R.drawable.ic_infos);
            }
        }
        //Désactiver le progress dialog après réception de la réponse
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
