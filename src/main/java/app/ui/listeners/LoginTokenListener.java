package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.ui.activities.LoginActivity;

public final class LoginTokenListener implements e.f.a.c.j.d_2 {
    public final LoginActivity activity;

    public LoginTokenListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // e.f.a.c.j.d_2
    public final void a(e.f.a.c.j.i_2 task) {
        // On the failure branch firebaseToken keeps its previous value.
        if (!task.n()) {
            Log.e("Firebase Token failed ", "getInstanceId failed", task.i());
        } else {
            this.activity.firebaseToken = ((e.f.b.q.l) task.j()).a();
            // The token value itself is left out of the log.
            Log.e("Firebase New Token", "token received");
        }
    }
}
