// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (a FrameLayout holding the refresh state).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * setRefreshing only changes the shown state and never calls the listener, as in the library.
 * A user's pull-to-refresh is performRefresh() (not library API; for tests and the shell): when
 * enabled and not already refreshing, it sets refreshing and calls OnRefreshListener.onRefresh().
 */
public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private int[] mColorScheme = new int[0];

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setColorSchemeColors(int... colors) {
        // Colors are only kept here and nothing draws them, unlike the library, which tints its
        // progress spinner with them.
        mColorScheme = colors.clone();
    }

    /** Acts as a completed pull gesture; returns whether the listener was called. */
    public boolean performRefresh() {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        if (mListener != null) {
            mListener.onRefresh();
        }
        return true;
    }
}
