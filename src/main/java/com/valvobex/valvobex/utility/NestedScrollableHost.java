/*
 * A FrameLayout that, when a touch goes down inside it, tells its parent chain not to intercept,
 * so the following moves of that gesture reach the wrapped list instead of a scrolling ancestor.
 */
package com.valvobex.valvobex.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Wraps a horizontal list placed in a view that also scrolls: as soon as a gesture starts on
 * it, the parents leave the scrolling to the list.
 */
public class NestedScrollableHost extends FrameLayout {

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The host still defers to FrameLayout's interception, so it does not take the events for
        // itself.
        return super.onInterceptTouchEvent(e);
    }
}
