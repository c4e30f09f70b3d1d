// Stand-in for Firebase's iid.FirebaseInstanceId: a stable random push token per install.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The token is a random string made once and kept in the application's shared preferences
 * (in memory when no application is running), so it stays the same for the install.
 */
public final class FirebaseInstanceId {
    private static final String PREFS = "firebase_instance_id";
    private static final String KEY = "token";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /** Used only when no application is running. */
    private String memoryToken;

    private FirebaseInstanceId() {}

    public static FirebaseInstanceId getInstance() {
        // No FirebaseApp is needed, whereas the library throws IllegalStateException when the
        // default app is not initialized.
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String value = token();
        // The task is already complete when returned, so listeners run at once, whereas the
        // library's task finishes later, after it reaches Firebase servers.
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return value;
            }
        });
    }

    private synchronized String token() {
        Application application = null;
        try {
            application = ActivityThread.currentApplication();
        } catch (RuntimeException | LinkageError e) {
            // no running application: the token lives in memory only
        }
        if (application == null) {
            if (memoryToken == null) {
                memoryToken = newToken();
            }
            return memoryToken;
        }
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        if (stored == null) {
            stored = newToken();
            prefs.edit().putString(KEY, stored).apply();
        }
        return stored;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
    }
}
