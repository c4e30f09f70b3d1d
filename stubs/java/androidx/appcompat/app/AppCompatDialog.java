// Stand-in for androidx.appcompat.app.AppCompatDialog (here built on the framework android.app.AlertDialog).
package androidx.appcompat.app;

import android.content.Context;

/**
 * The library's AppCompatDialog is a plain Dialog; here it extends the framework AlertDialog so
 * that its subclass androidx.appcompat.app.AlertDialog gets the framework's title, message,
 * custom view and buttons. Callers only dismiss it.
 */
public class AppCompatDialog extends android.app.AlertDialog {

    public AppCompatDialog(Context context) {
        super(context);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }
}
