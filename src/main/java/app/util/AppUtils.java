package app.util;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import retrofit2.Response;

/**
 * Petites aides statiques partagées par les écrans : en-tête d'authentification, contrôle des
 * réponses, lecture des champs de saisie, liaisons de données et notifications.
 */
public final class AppUtils {

    private AppUtils() {}

    /**
     * Rend l'en-tête d'authentification : le préfixe (le type de jeton) suivi de la préférence
     * {@code key}, ou de {@code def} quand elle manque.
     */
    public static String buildAuthHeader(SharedPreferences prefs, String key, String def, StringBuilder prefix) {
        return prefix.append(prefs.getString(key, def)).toString();
    }

    /** Journalise la réponse sous l'étiquette {@code tag} et dit si son code est un succès (2xx). */
    public static boolean isSuccessful(Response<?> response, String tag) {
        Log.e(tag, response.toString());
        return response.isSuccessful();
    }

    /** Texte du champ, sans les espaces de début et de fin. */
    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }

    /** Vrai quand le champ ne contient rien d'autre que des espaces. */
    public static boolean isEmpty(EditText field) {
        return getText(field).isEmpty();
    }

    /** Longueur du texte du champ, sans les espaces de début et de fin. */
    public static int textLength(EditText field) {
        return getText(field).length();
    }

    /** Nouveau StringBuilder qui commence par {@code start}. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    /** Vrai quand {@code text} correspond en entier à l'expression {@code regex}. */
    public static boolean matches(String regex, String text) {
        return text.matches(regex);
    }

    /** Le champ vient de prendre le focus : son erreur s'efface et le curseur va à la fin. */
    public static void onFieldFocused(EditText field) {
        field.setError(null);
        field.setSelection(field.length());
    }

    /** Gonfle la mise en page {@code layout} dans {@code root} et rend sa liaison de données. */
    public static <T extends ViewDataBinding> T inflateBinding(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, attach);
    }

    /**
     * Règle la fermeture au toucher et les effets par défaut de la notification ({@code -1} : son,
     * vibration et lumière), puis rend l'heure courante pour {@code setWhen}.
     */
    public static long getTimeStamp(NotificationCompat.Builder builder, boolean autoCancel, int defaults) {
        builder.setAutoCancel(autoCancel).setDefaults(defaults);
        return System.currentTimeMillis();
    }

    /** Colle la représentation de {@code value} au bout de {@code text}. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
