/*
 * Static helpers used across the screens. AppUtils has no state and cannot be instantiated.
 * Network code uses buildAuthHeader to form the authorization value and isSuccessful to log and
 * check each Retrofit reply. Form screens read EditText values trimmed through getText.
 */
package app.util;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.api.model.CommonInput;
import retrofit2.Response;

/**
 * Small static helpers shared by the screens: auth header, response checks, reading input
 * fields, data bindings and notifications.
 */
public final class AppUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AppUtils() {}

    /**
     * Returns the auth header: the prefix (the token type) followed by the preference
     * {@code key}, or {@code def} when it is missing.
     */
    public static String buildAuthHeader(SharedPreferences prefs, String key, String def, StringBuilder prefix) {
        // The given builder is changed in place. With prefix holding "FreeWiApiService " and a
        // stored token abc, both the builder and the result become "FreeWiApiService abc".
        return prefix.append(prefs.getString(key, def)).toString();
    }

    /** Logs the response under tag {@code tag} and tells whether its code is a success (2xx). */
    public static boolean isSuccessful(Response<?> response, String tag) {
        // Logs at error level for every response, successful or not.
        Log.e(tag, response.toString());
        return response.isSuccessful();
    }

    /** The error body as a CommonInput, or null when it is empty or not JSON (e.g. an HTML error page). */
    public static CommonInput errorOf(Response<?> response) {
        try {
            // A new Gson parses the error stream straight into CommonInput; only parse errors are
            // caught.
            return new Gson().fromJson(response.errorBody().charStream(), CommonInput.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The field's text, without surrounding spaces. */
    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }

    /** True when the field holds nothing but spaces. */
    public static boolean isEmpty(EditText field) {
        // Uses the trimmed text, so a field holding "  " counts as empty.
        return getText(field).isEmpty();
    }

    /** Length of the field's text, without surrounding spaces. */
    public static int textLength(EditText field) {
        // For example, " ab " gives 2.
        return getText(field).length();
    }

    /**
     * Returns a fresh builder that already holds start, usable for instance as buildAuthHeader's
     * prefix.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    /** True when {@code text} matches the whole expression {@code regex}. */
    public static boolean matches(String regex, String text) {
        return text.matches(regex);
    }

    /** The field just got focus: its error clears and the cursor goes to the end. */
    public static void onFieldFocused(EditText field) {
        field.setError(null);
        field.setSelection(field.length());
    }

    /** Inflates {@code layout} into {@code root} and returns its data binding. */
    public static <T extends ViewDataBinding> T inflateBinding(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The inflater comes from parent's context, while the view is inflated into root, which
        // may be a different group.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, attach);
    }

    /**
     * Sets the notification's auto-cancel and default effects ({@code -1}: sound, vibration and
     * light), then returns the current time for {@code setWhen}.
     */
    public static long getTimeStamp(NotificationCompat.Builder builder, boolean autoCancel, int defaults) {
        builder.setAutoCancel(autoCancel).setDefaults(defaults);
        return System.currentTimeMillis();
    }

    public static String concat(String text, Object value) {
        // Plain string concatenation, so a null value appends "null".
        return text + value;
    }
}
