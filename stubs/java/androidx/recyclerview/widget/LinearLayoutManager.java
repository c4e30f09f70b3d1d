// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (a vertical or horizontal list for the stand-in RecyclerView).
package androidx.recyclerview.widget;

import android.content.Context;

/** reverseLayout is kept but items are always shown in adapter order. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mOrientation;
    private final boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.mOrientation = orientation;
        this.mReverseLayout = reverseLayout;
    }

    @Override
    int getOrientationInternal() {
        return mOrientation;
    }

    /** Adapter position of the first item on screen, or -1 (RecyclerView.NO_POSITION). */
    public int findFirstVisibleItemPosition() {
        return mRecyclerView == null ? -1 : mRecyclerView.visibleRange()[0];
    }

    /** Brings the position to the start of the list (as far as the list can scroll). */
    @Override
    public void scrollToPosition(int position) {
        if (mRecyclerView != null) {
            // The item is always aligned to the start at once, even if it is already visible; the
            // library scrolls only the minimum needed, at its next layout pass.
            mRecyclerView.scrollToPositionInternal(position);
        }
    }
}
