package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.api.model.GetProfilIn;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.repository.MyApplication;
import com.valvobex.valvobex.ui.activities.EditProfile;

import network.client.ApiClient;

  /**
   * Fills EditProfile with the fetched profile, marks filled fields valid, then requests the
   * governorates.
   */
  public class EditProfileCallback2 implements j.f_2<GetProfilIn> {

    public final EditProfile activity;

    public EditProfileCallback2(EditProfile activity){
        this.activity=activity;
    }

    /**
     * Called with a Throwable. A server error is shown, progress is hidden and the screen is left,
     * since there is no profile to edit.
     */
    @Override
    public void a(j.d_2<GetProfilIn> call, Throwable t) {
        //Erreur venant du serveur
        MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error),R.drawable.ic_infos);
        //Désactiver le progress dialog et fermer l'activité
        activity.binding.progressView.setVisibility(View.GONE);
        activity.onBackPressed();
        Log.e("Firebase refresh token", " Failed :"+t.getMessage());
    }

    @Override
    public void b(j.d_2<GetProfilIn> call, j.y<GetProfilIn> response) {
        if (response.a()) {
            Log.e("Retrofit Response :",""+response.toString());
            Log.e("Profile from Response :",""+response.b.getUser().toString());
            activity.binding.setUser(response.b.getUser()); //Faire la liaison entre l'interface Edit et les données recues
            //Charger la photo de l'utilisateur (recadrée en cercle)
            e.b.a.h_2 requestManager = e.b.a.b_2.e(activity.binding.profileImage);
            e.b.a.p.e_2 requestOptions = new e.b.a.p.e_2().c();
            synchronized (requestManager) {
                requestManager.p(requestOptions);
            }
            (requestManager.m(response.b.getUser().getImage()).k(R.drawable.big_logo)).A(activity.binding.profileImage);
            //Radio bouton (Sexe)
            if(response.b.getUser().getGender()!=null && !response.b.getUser().getGender().equals("")) {
                if (response.b.getUser().getGender().equals("Homme")) {
                    //Sexe
                    activity.lastEnteredDate="Homme";
                    activity.binding.genderGroup.check(R.id.male_radio_button);
                }else{
                    //Sexe
                    activity.lastEnteredDate="Femme";
                    activity.binding.genderGroup.check(R.id.female_radio_button);
                }
            }else{
                activity.lastEnteredDate="";
                activity.binding.user.setGender("");
            }
            //Marquer comme valides les champs déjà renseignés
            if(response.b.getUser().getName().length() !=0){
                activity.loading=true;
            }
            if(response.b.getUser().getFirstName().length() !=0){
                activity.pending=true;
            }
            if(response.b.getUser().getPhone()!=null && response.b.getUser().getPhone().length() !=0){
                activity.submitted=true;
            }
            if(response.b.getUser().getBirthDate()!=null && response.b.getUser().getBirthDate().length() !=0){
                activity.validated=true;
            }
            if(response.b.getUser().getAddress()!=null && response.b.getUser().getAddress().length() !=0){
                activity.changed=true;
            }
            activity.pendingCount=response.b.getUser().getGovernorateId();
            activity.pendingIndex = response.b.getUser().getCityId();
            activity.lastEnteredPhone=response.b.getUser().toString();
            activity.binding.spinnerLayout.setVisibility(View.VISIBLE);
            // The save button is enabled only after a usable response; other outcomes leave it as
            // it was.
            activity.binding.saveButton.setEnabled(true);
            //Villes dependantes du gouvernorat
            if(activity.binding.user.getGovernorateId() != 0 ){
                activity.loadVilles(activity.binding.user.getGovernorateId());
            }
            //Charger les gouvernorats
            ApiClient.getService().getGovernorats(
                    activity.prefs.getString("TOKEN_TYPE","FreeWiApiService ")
            ).o(new EditProfileCategoriesCallback(activity));
        } else {
            // Only 500 in response.a.h shows a message. Any other value only hides progress below.
            if(response.a.h==500) {
                //Erreur venant du serveur
                MyApplication.showMessage(activity, activity.getResources().getString(R.string.server_error),R.drawable.ic_infos);
            }
        }
        //Désactiver le progress dialog après réception de la réponse
        activity.binding.progressView.setVisibility(View.GONE);
    }
}
