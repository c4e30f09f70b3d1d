/*
 * Checks the name field of EditProfile on focus loss, showing an error when it is empty. It also
 * sets the activity's loading flag to false for an empty name and true otherwise.
 */
package app.ui.listeners;

import android.view.View;

import com.valvobex.valvobex.ui.activities.EditProfile;

public final class EditProfileNameFocusListener implements View.OnFocusChangeListener {

    public final EditProfile activity;

    public EditProfileNameFocusListener(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // isEmpty does not trim, so a name made only of spaces passes.
            if (activity.binding.nameInput.getText().toString().isEmpty()){
                activity.binding.nameLayout.setErrorEnabled(true);
                activity.binding.nameLayout.setError("Veuillez saisir votre Nom SVP!");
                activity.loading=false;
            }else {
                activity.binding.nameLayout.setErrorEnabled(false);
                activity.loading=true;
            }
        } else {
            //Placer le curseur à la fin du texte
            activity.binding.nameInput.setSelection(activity.binding.nameInput.getText().length());
        }
    }

}
