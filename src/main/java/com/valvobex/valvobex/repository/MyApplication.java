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
 * Application : garde l'état partagé entre les écrans (gouvernorats, dernier filtre) et offre les
 * aides statiques de navigation, de réseau et de message.
 */
public class MyApplication extends Application {

    /** Gouvernorats chargés au démarrage, dans l'ordre de la liste déroulante des régions. */
    public static List<Governorate> governorates = new ArrayList<>();

    /**
     * Dernier filtre de recherche, partagé par les écrans de filtre. Il part du même filtre vide
     * que FilterActivity (aucune catégorie, sans GPS).
     */
    public static Filter currentFilter = new Filter(0, 0, false, new ArrayList<>(), 0, 0, 0, "");

    /** Ouvre l'écran {@code screen} depuis {@code activity}. */
    public static void openActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    /** Vrai quand un réseau actif est connecté. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Affiche le message dans un toast ; l'icône ({@code icon}) n'est pas dessinée. */
    public static void showMessage(Context context, String message, int icon) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Ouvre l'adresse {@code url} dans l'application qui sait l'afficher. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
