/*
 * Item click handler for EditProfile's city dropdown. It copies the chosen city's id into
 * pendingIndex and the bound user, copies its label into the bound user, and clears the city
 * field's error.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valvobex.valvobex.ui.activities.EditProfile;

public final class EditProfileCityItemClickListener implements AdapterView.OnItemClickListener {
    public final EditProfile activity;

    public EditProfileCityItemClickListener(EditProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes activity.villes, filled by loadVilles in the order of the list shown.
        activity.pendingIndex = activity.villes.get(position).id;
        activity.binding.user.setVilleId(activity.pendingIndex);
        activity.binding.user.setVilleLabel(activity.villes.get(position).label);
        // Clearing the error here means a city field flagged as empty is accepted as soon as a
        // city is picked.
        activity.binding.villeLayout.setError(null);
        Log.e("onItemClick ville :", "Ville id " + activity.pendingIndex);
    }
}
