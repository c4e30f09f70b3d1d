/*
 * Receives the result of a Firebase instance ID request for LoginActivity. On success it stores
 * the token in the activity's firebaseToken field. On failure it logs the exception and leaves
 * that field as it was.
 */
package app.ui.listeners;

import android.util.Log;

import com.valvobex.valvobex.ui.activities.LoginActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class LoginTokenListener implements OnCompleteListener {
    public final LoginActivity activity;

    public LoginTokenListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.e("Firebase Token failed ", "getInstanceId failed", task.getException());
        } else {
            this.activity.firebaseToken = ((InstanceIdResult) task.getResult()).getToken();
            // The token itself is kept out of the log line.
            Log.e("Firebase New Token", "token received");
        }
    }
}
