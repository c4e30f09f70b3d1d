/*
 * Opens the categories screen on click: the held ProfileFragment starts it, with the fragment's
 * activity as the intent's context.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.valvobex.valvobex.ui.activities.CategoriesActivity;

public final class CategoriesClickListener implements View.OnClickListener {
    public final ProfileFragment host;

    public CategoriesClickListener(final ProfileFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored, so every view wired to this listener opens the same screen.
        host.startActivity(new Intent(host.getActivity(), CategoriesActivity.class));
    }
}
