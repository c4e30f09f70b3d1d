package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.EditProfile;

public final class EditProfileBackClickListener implements View.OnClickListener {
    public final EditProfile activity;

    public EditProfileBackClickListener(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Même chemin que la touche retour : bloqué tant que le dialogue nouvel utilisateur est affiché.
        activity.onBackPressed();
    }
}
