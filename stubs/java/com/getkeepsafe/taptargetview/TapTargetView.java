// Stand-in for TapTargetView's TapTargetView: a plain dimmed overlay over the window, with no animation.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

/**
 * showFor adds the overlay to the activity's decor view, filling it. A tap on the overlay
 * (performClick(), e.g. from a test that finds the TapTargetView among the decor view's children)
 * is a tap on the target: it calls the listener's onTargetClick, whose default dismisses the
 * overlay. dismiss(boolean) removes the overlay and calls onTargetDismissed.
 */
public class TapTargetView extends View {
    private final ViewManager parent;
    private final Listener listener;
    private boolean dismissed;

    /**
     * boundingParent is ignored and the overlay always fills the whole decor view, while the
     * library keeps the target inside the bounding parent.
     */
    public TapTargetView(Context context, ViewManager parent, ViewGroup boundingParent, TapTarget target,
                         Listener userListener) {
        super(context);
        if (target == null) {
            throw new IllegalArgumentException("Target cannot be null");
        }
        this.parent = parent;
        this.listener = userListener != null ? userListener : new Listener();
        setContentDescription(target.title + (target.description != null ? "\n" + target.description : ""));
        setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        setClickable(true);
        // Every tap on the overlay counts as a tap on the target, and cancelable is never read,
        // while the library calls onTargetCancel for taps outside the circles and
        // onOuterCircleClick for the outer circle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dismissed) {
                    listener.onTargetClick(TapTargetView.this);
                }
            }
        });
    }

    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity is null");
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup content = decor.findViewById(android.R.id.content);
        TapTargetView view = new TapTargetView(activity, decor, content, target, listener);
        decor.addView(view, params);
        return view;
    }

    /** Removes the overlay; tappedTarget says whether the user tapped the target. */
    public void dismiss(boolean tappedTarget) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (getParent() != null) {
            parent.removeView(this);
        }
        listener.onTargetDismissed(this, tappedTarget);
    }

    public static class Listener {
        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }

        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {}
    }
}
