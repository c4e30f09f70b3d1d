/*
 * Drives the splash screen's exit once its first animation ends. That end chains a second
 * animation, loaded from R.anim.alpha, onto the logo. Only when the second animation ends is the
 * logo made visible, a device id ensured in preferences, and the user routed to home or login
 * according to the stored CONNECTED flag. The splash activity is then finished, so back does not
 * return to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valvobex.valvobex.R;
import com.valvobex.valvobex.ui.activities.FullscreenActivity;
import com.valvobex.valvobex.ui.activities.HomeActivity;
import com.valvobex.valvobex.ui.activities.LoginActivity;

import java.util.UUID;

public class FullscreenAnimationListener implements Animation.AnimationListener {
    public final FullscreenActivity fullscreenActivity;

    public FullscreenAnimationListener(FullscreenActivity activity) {
        this.fullscreenActivity = activity;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        final Animation a1 = AnimationUtils.loadAnimation(fullscreenActivity, R.anim.alpha);
        a1.reset();
        // clearAnimation stops whatever animation is still attached to the logo, so the newly
        // loaded one starts from its first frame.
        fullscreenActivity.binding.logo.clearAnimation();
        fullscreenActivity.binding.logo.startAnimation(a1);
        // Only the inner listener's end callback does work; its start and repeat callbacks are
        // empty.
        a1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a1) {
            }

            @Override
            public void onAnimationEnd(Animation a1) {
                fullscreenActivity.binding.logo.setVisibility(View.VISIBLE);
                // A device id is generated only when none is stored; a missing key and an empty
                // value both count as none. Once written, it is reused on later launches.
                if (fullscreenActivity.prefs.getString("UUID", "").equals("")) {
                    String randomUniqueId = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = fullscreenActivity.prefs.edit();
                    editor.putString("UUID", randomUniqueId);
                    editor.apply();
                    Log.e("UUID instanceID", randomUniqueId);
                }

                if (fullscreenActivity.prefs.getBoolean("CONNECTED", false)) {
                    fullscreenActivity.startActivity(new Intent(fullscreenActivity, HomeActivity.class));
                    Log.e("User SignIn Status :", " Logged _ IN");
                } else {
                    fullscreenActivity.startActivity(new Intent(fullscreenActivity, LoginActivity.class));
                    Log.e("User SignIn Status :", " Logged _ OUT ");
                }

                fullscreenActivity.finish();
            }

            @Override
            public void onAnimationRepeat(Animation a1) {
            }
        });

    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
