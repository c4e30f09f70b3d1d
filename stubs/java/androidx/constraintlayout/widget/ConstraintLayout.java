// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (a FrameLayout; constraints are ignored).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Children are stacked as in a FrameLayout. A 0dp ("match constraints") width or height is taken
 * as match_parent, so such children get a real size instead of none.
 */
public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The params come back as FrameLayout.LayoutParams, so constraint attributes are dropped;
        // the library returns ConstraintLayout.LayoutParams here.
        FrameLayout.LayoutParams params = super.generateLayoutParams(attrs);
        if (params.width == 0) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (params.height == 0) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return params;
    }
}
