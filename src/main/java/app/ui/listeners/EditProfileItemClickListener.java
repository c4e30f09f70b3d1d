package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valvobex.valvobex.ui.activities.EditProfile;

public final class EditProfileItemClickListener implements AdapterView.OnItemClickListener {
    public final EditProfile activity;

    public EditProfileItemClickListener(EditProfile editProfile) {
        this.activity = editProfile;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // position indexes activity.governorates directly, so that list must be in the same order
        // as the adapter's items.
        // A new governorate resets the chosen city and reloads the cities
        if (activity.pendingCount != activity.governorates.get(position).governoratId) {
            activity.binding.cityDropdown.setText("");
            activity.loadVilles(activity.governorates.get(position).governoratId);
            activity.binding.regionLayout.setError(null);
            int governorateId = activity.pendingCount = activity.governorates.get(position).governoratId;
            activity.binding.user.setGovernoratId(governorateId);
            activity.binding.user.setGovernoratLabel(activity.governorates.get(position).governoratLabel);
            // pendingIndex goes back to 0 with the cleared text, so no city of the previous governorate
            // stays chosen.
            activity.pendingIndex = 0;
        }
        // Logged on every click, including a reselection of the current governorate.
        Log.e("onItemClick ville :", new StringBuilder("Gov id ").append(activity.governorates.get(position).governoratId).toString());
    }
}
