/*
 * Receives the Firebase instance ID result and stores its token on the registration activity. On
 * failure, it only logs the exception.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.ui.activities.Register;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class FirebaseTokenListener implements OnCompleteListener<InstanceIdResult> {
    public final Register activity;

    public FirebaseTokenListener(Register activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Log.e("Firebase Token failed ", "getInstanceId failed", task.getException());
        } else {
            // Overwrites any earlier token. Until this runs, firebaseToken keeps whatever value
            // the activity gave it.
            activity.firebaseToken = task.getResult().getToken();
            Log.e("Firebase New Token", "received");
        }
    }
}
