// Stand-in for TapTargetView's ViewTapTarget: a TapTarget placed over a view.
package com.getkeepsafe.taptargetview;

import android.view.View;

public class ViewTapTarget extends TapTarget {
    final View view;

    ViewTapTarget(View view, CharSequence title, CharSequence description) {
        super(title, description);
        if (view == null) {
            throw new IllegalArgumentException("Given null view to target");
        }
        this.view = view;
    }
}
