/*
 * Process-wide state and helpers for all screens. The static fields are shared by every activity
 * and last as long as the app process. A change made in one screen is therefore seen in the next,
 * and the fields return to their initial values when the process restarts.
 */
package com.valvobex.valvobex.repository;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.model.Filter;
import app.model.Governorate;

/**
 * Application: keeps the state shared between screens (governorates, last filter) and offers
 * static helpers for navigation, network and messages.
 */
public class MyApplication extends Application {

    /** Governorates loaded at startup, in the order of the regions dropdown. */
    public static List<Governorate> governorates = new ArrayList<>();

    /**
     * Last search filter, shared by the filter screens. It starts as the same empty filter as
     * FilterActivity's (no category, no GPS).
     */
    public static Filter currentFilter = new Filter(0, 0, false, new ArrayList<>(), 0, 0, 0, "");

    /**
     * Starts screen from activity with a bare intent, with no extras or flags.
     */
    public static void openActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    /** True if an active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network instead of throwing.
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Shows the message in a toast; the icon ({@code icon}) is not drawn. */
    public static void showMessage(Context context, String message, int icon) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Opens {@code url} in the app that can show it. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. An
        // Activity keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
