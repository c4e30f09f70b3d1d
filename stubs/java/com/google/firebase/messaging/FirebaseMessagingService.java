// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: delivers what a test or the shell hands it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * There is no push server: a test calls onMessageReceived(new RemoteMessage(map)) itself, or
 * starts the service with an Intent whose String extras are the data payload, which is then
 * delivered to onMessageReceived on the calling thread.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            Map<String, String> data = new LinkedHashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
            onMessageReceived(new RemoteMessage(data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
