/*
 * Logs out on click by opening the login screen with a true logOut extra, then closing the host's
 * activity.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.LoginActivity;

public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileFragment host;

    public LogoutClickListener(final ProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(host.getContext(), LoginActivity.class);
        intent.putExtra("logOut", true);
        host.startActivity(intent);
        // Finishing after the start removes the current activity, so Back cannot return to it.
        host.getActivity().finish();
    }
}
