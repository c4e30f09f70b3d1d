/*
 * Maps the checked radio button of the settings group to selectedSetting on the SettingsActivity:
 * rb_10 gives 1, rb_20 gives 5, rb_30 gives 10, rb_50 gives 15 and rb gives 0.
 */
package app.ui.listeners;

import android.widget.RadioGroup;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.SettingsActivity;

import java.util.Objects;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsActivity settings;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Objects.requireNonNull(settings);
        // An id outside these five leaves selectedSetting unchanged; SettingsUpdateClickListener
        // later compares it with savedSetting.
        if (i == R.id.rb_10) {
            settings.selectedSetting = 1;
        } else if (i == R.id.rb_20) {
            settings.selectedSetting = 5;
        } else if (i == R.id.rb_30) {
            settings.selectedSetting = 10;
        } else if (i == R.id.rb_50) {
            settings.selectedSetting = 15;
        } else if (i == R.id.rb) {
            settings.selectedSetting = 0;
        }
    }

    public SettingsRadioListener(SettingsActivity activity) {
        this.settings = activity;
    }
}
