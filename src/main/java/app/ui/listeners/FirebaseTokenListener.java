package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.ui.activities.Register;

/**
 * On success the token is stored in firebaseToken. On failure the field keeps its previous value.
 */
public final class FirebaseTokenListener implements e.f.a.c.j.d_2<e.f.b.q.l> {
    public final Register activity;

    public FirebaseTokenListener(Register activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e.f.a.c.j.i_2<e.f.b.q.l> task) {
        Register activity = this.activity;
        if (!task.n()) {
            Log.e("Firebase Token failed ", "getInstanceId failed", task.i());
        } else {
            activity.firebaseToken = task.j().a();
            Log.e("Firebase New Token", "received");
        }
    }
}
