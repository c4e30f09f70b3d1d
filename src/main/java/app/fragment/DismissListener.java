/*
 * Stateless dialog button handler that only dismisses its dialog, so one shared INSTANCE serves
 * every caller.
 */
package app.fragment;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE=new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
    }
}
