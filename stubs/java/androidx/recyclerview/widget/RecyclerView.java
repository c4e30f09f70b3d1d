// Stand-in for androidx.recyclerview.widget.RecyclerView (a LinearLayout holding one bound holder per adapter item).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter item gets a holder, created and bound through the adapter once a layout manager
 * and an adapter are set; items are not recycled, so all item views stay children (a
 * GridLayoutManager puts them in rows of spanCount). notify* calls update the holders at once.
 *
 * Scrolling: the content has a pixel offset along the orientation, clamped to what the viewport
 * (this view's size, or the screen's before layout) cannot show. Visible positions follow from
 * the item sizes (measured if not laid out yet). scrollBy(dx, dy) acts as a user drag: it reports
 * SCROLL_STATE_DRAGGING, moves the offset, calls onScrolled(dx, dy) with the distance actually
 * moved (if any), then reports SCROLL_STATE_IDLE; a test or the shell scrolls a list this way
 * (e.g. scrollBy(0, 100000) to reach the end). As in the library, a change of the visible range
 * after scrollToPosition or an adapter change is reported as onScrolled(0, 0), here once the main
 * looper runs.
 */
public class RecyclerView extends LinearLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    /**
     * Never reported here, because nothing flings or smooth-scrolls; the library reports it while
     * a fling or smooth scroll runs.
     */
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private ItemAnimator mItemAnimator;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private int mScrollOffset;
    private int mLastFirst = -1;
    private int mLastLast = -1;
    private boolean mRangeCheckPosted;
    private final Runnable mRangeCheck = () -> {
        mRangeCheckPosted = false;
        clampOffset();
        int[] range = visibleRange();
        if (range[0] != mLastFirst || range[1] != mLastLast) {
            mLastFirst = range[0];
            mLastLast = range[1];
            dispatchOnScrolled(0, 0);
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view starts vertical until a layout manager sets the orientation; the library
        // RecyclerView is a plain ViewGroup, not a LinearLayout.
        setOrientation(VERTICAL);
    }

    // ---- public API -------------------------------------------------------------------------

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            // A manager that is still attached to another RecyclerView is taken over silently; the
            // library throws IllegalArgumentException in that case.
            layout.mRecyclerView = this;
            setOrientation(layout.getOrientationInternal());
        }
        mScrollOffset = 0;
        resync();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(this);
        }
        mAdapter = adapter;
        for (ViewHolder holder : mHolders) {
            holder.mPosition = -1;
        }
        mHolders.clear();
        if (adapter != null) {
            adapter.mObservers.add(this);
        }
        mScrollOffset = 0;
        resync();
    }

    @SuppressWarnings("rawtypes")
    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setItemAnimator(ItemAnimator animator) {
        // The animator is stored but never read, so no item change is animated; the library runs
        // it on adds, removes, moves and changes.
        mItemAnimator = animator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
        }
    }

    /** Moves the content like a user drag; see the class comment. */
    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null) {
            return;
        }
        boolean vertical = getOrientation() == VERTICAL;
        int delta = vertical ? y : x;
        // The library's scrollBy reports no scroll-state changes, only onScrolled; these DRAGGING
        // and IDLE calls around it are extra here.
        dispatchOnScrollStateChanged(SCROLL_STATE_DRAGGING);
        int before = mScrollOffset;
        mScrollOffset += delta;
        clampOffset();
        int moved = mScrollOffset - before;
        if (moved != 0) {
            applyOffset();
            int[] range = visibleRange();
            mLastFirst = range[0];
            mLastLast = range[1];
            dispatchOnScrolled(vertical ? 0 : moved, vertical ? moved : 0);
        }
        dispatchOnScrollStateChanged(SCROLL_STATE_IDLE);
    }

    /** As in the library, absolute scrolling is not supported; use scrollToPosition. */
    @Override
    public void scrollTo(int x, int y) {
    }

    // ---- holders ------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private ViewHolder createAndBind(int position) {
        int viewType = mAdapter.getItemViewType(position);
        ViewHolder holder = mAdapter.createViewHolder(this, viewType);
        mAdapter.bindViewHolder(holder, position);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void rebind(int position) {
        ViewHolder holder = mHolders.get(position);
        if (holder.mItemViewType != mAdapter.getItemViewType(position)) {
            mHolders.set(position, createAndBind(position));
        } else {
            mAdapter.bindViewHolder(holder, position);
        }
    }

    /** Brings the holders in line with the adapter, rebinding every position. */
    private void resync() {
        if (mAdapter == null || mLayout == null) {
            for (ViewHolder holder : mHolders) {
                holder.mPosition = -1;
            }
            mHolders.clear();
            relayout();
            return;
        }
        int count = mAdapter.getItemCount();
        while (mHolders.size() > count) {
            mHolders.remove(mHolders.size() - 1).mPosition = -1;
        }
        for (int i = 0; i < count; i++) {
            if (i < mHolders.size()) {
                rebind(i);
            } else {
                mHolders.add(createAndBind(i));
            }
        }
        relayout();
    }

    private boolean ready() {
        return mAdapter != null && mLayout != null;
    }

    void onItemRangeChanged(int position) {
        if (!ready()) {
            return;
        }
        if (position < 0 || position >= mHolders.size() || mAdapter.getItemCount() != mHolders.size()) {
            resync();
            return;
        }
        rebind(position);
        relayout();
    }

    void onItemRangeInserted(int position) {
        if (!ready()) {
            return;
        }
        if (position < 0 || position > mHolders.size() || mAdapter.getItemCount() != mHolders.size() + 1) {
            resync();
            return;
        }
        mHolders.add(position, createAndBind(position));
        relayout();
    }

    void onItemRangeRemoved(int position) {
        if (!ready()) {
            return;
        }
        if (position < 0 || position >= mHolders.size() || mAdapter.getItemCount() != mHolders.size() - 1) {
            resync();
            return;
        }
        mHolders.remove(position).mPosition = -1;
        relayout();
    }

    void onChanged() {
        if (ready()) {
            resync();
        }
    }

    /** Puts the item views back as children in adapter order, in rows for a grid. */
    private void relayout() {
        removeAllViews();
        for (ViewHolder holder : mHolders) {
            ViewGroup parent = (ViewGroup) holder.itemView.getParent();
            if (parent != null) {
                parent.removeView(holder.itemView);
            }
        }
        int span = mLayout == null ? 1 : mLayout.getSpanCountInternal();
        LinearLayout row = null;
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(i);
            holder.mPosition = i;
            if (span <= 1) {
                addView(holder.itemView);
                continue;
            }
            if (i % span == 0) {
                // Grid cells are wrapped in row LinearLayouts, so an item view's parent is a row;
                // in the library, item views are direct children of the RecyclerView.
                row = new LinearLayout(getContext());
                row.setOrientation(getOrientation() == VERTICAL ? HORIZONTAL : VERTICAL);
                row.setWeightSum(span);
                addView(row, new LinearLayout.LayoutParams(
                        getOrientation() == VERTICAL ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                        getOrientation() == VERTICAL ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
            }
            ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
            LinearLayout.LayoutParams cell = itemParams instanceof ViewGroup.MarginLayoutParams
                    ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) itemParams)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (getOrientation() == VERTICAL) {
                cell.width = 0;
                cell.height = itemParams == null ? LayoutParams.WRAP_CONTENT : itemParams.height;
            } else {
                cell.height = 0;
                cell.width = itemParams == null ? LayoutParams.WRAP_CONTENT : itemParams.width;
            }
            cell.weight = 1;
            row.addView(holder.itemView, cell);
        }
        clampOffset();
        applyOffset();
        scheduleRangeCheck();
    }

    // ---- scrolling and visibility -------------------------------------------------------------

    private void scheduleRangeCheck() {
        if (!mRangeCheckPosted) {
            mRangeCheckPosted = true;
            post(mRangeCheck);
        }
    }

    void scrollToPositionInternal(int position) {
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        int span = mLayout.getSpanCountInternal();
        int line = position / Math.max(1, span);
        int offset = 0;
        for (int i = 0; i < line && i < getChildCount(); i++) {
            offset += lineExtent(getChildAt(i));
        }
        // The offset is applied at once, from the current line sizes; the library only records the
        // position and moves the items at its next layout pass.
        mScrollOffset = offset;
        clampOffset();
        applyOffset();
        scheduleRangeCheck();
    }

    private void applyOffset() {
        if (getOrientation() == VERTICAL) {
            super.scrollTo(0, mScrollOffset);
        } else {
            super.scrollTo(mScrollOffset, 0);
        }
    }

    private void clampOffset() {
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            total += lineExtent(getChildAt(i));
        }
        int max = Math.max(0, total - viewport());
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, max));
    }

    private int viewport() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (getOrientation() == VERTICAL) {
            int size = getHeight() - getPaddingTop() - getPaddingBottom();
            return size > 0 ? size : metrics.heightPixels;
        }
        int size = getWidth() - getPaddingLeft() - getPaddingRight();
        return size > 0 ? size : metrics.widthPixels;
    }

    private int crossSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (getOrientation() == VERTICAL) {
            int size = getWidth() - getPaddingLeft() - getPaddingRight();
            return size > 0 ? size : metrics.widthPixels;
        }
        int size = getHeight() - getPaddingTop() - getPaddingBottom();
        return size > 0 ? size : metrics.heightPixels;
    }

    /** Size of one line (item, or grid row) along the orientation, margins included. */
    private int lineExtent(View line) {
        if (line.getVisibility() == GONE) {
            return 0;
        }
        boolean vertical = getOrientation() == VERTICAL;
        int extent = vertical ? line.getHeight() : line.getWidth();
        ViewGroup.LayoutParams params = line.getLayoutParams();
        if (extent <= 0 || line.isLayoutRequested()) {
            int crossDimension = params == null ? LayoutParams.MATCH_PARENT : (vertical ? params.width : params.height);
            int crossSpec = ViewGroup.getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(crossSize(), MeasureSpec.EXACTLY), 0, crossDimension);
            int mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            line.measure(vertical ? crossSpec : mainSpec, vertical ? mainSpec : crossSpec);
            extent = vertical ? line.getMeasuredHeight() : line.getMeasuredWidth();
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            extent += vertical ? margins.topMargin + margins.bottomMargin : margins.leftMargin + margins.rightMargin;
        }
        return extent;
    }

    /** First and last visible adapter positions, or -1, -1 when there is nothing to show. */
    int[] visibleRange() {
        int lines = getChildCount();
        if (lines == 0 || mHolders.isEmpty()) {
            return new int[] {-1, -1};
        }
        int start = mScrollOffset;
        int end = start + viewport();
        int firstLine = -1;
        int lastLine = -1;
        int position = 0;
        for (int i = 0; i < lines; i++) {
            int extent = lineExtent(getChildAt(i));
            int lineStart = position;
            int lineEnd = position + extent;
            boolean visible = extent > 0 ? lineEnd > start && lineStart < end : lineStart >= start && lineStart < end;
            if (visible) {
                if (firstLine < 0) {
                    firstLine = i;
                }
                lastLine = i;
            }
            position = lineEnd;
        }
        if (firstLine < 0) {
            return new int[] {-1, -1};
        }
        int span = Math.max(1, mLayout.getSpanCountInternal());
        return new int[] {firstLine * span, Math.min(mHolders.size() - 1, lastLine * span + span - 1)};
    }

    View viewAtPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position).itemView : null;
    }

    int itemCountInternal() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private void dispatchOnScrollStateChanged(int state) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    // ---- nested types -------------------------------------------------------------------------

    /** Supplies the items; notify* calls reach every RecyclerView showing this adapter. */
    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. "
                        + "Ensure that you are not passing 'true' to the attachToRoot parameter of "
                        + "LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(mObservers)) {
                recyclerView.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView recyclerView : new ArrayList<>(mObservers)) {
                recyclerView.onItemRangeChanged(position);
            }
        }

        public final void notifyItemInserted(int position) {
            for (RecyclerView recyclerView : new ArrayList<>(mObservers)) {
                recyclerView.onItemRangeInserted(position);
            }
        }

        public final void notifyItemRemoved(int position) {
            for (RecyclerView recyclerView : new ArrayList<>(mObservers)) {
                recyclerView.onItemRangeRemoved(position);
            }
        }
    }

    /** Holds one item view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;
        int mItemViewType = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    /** Places the items; see LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        int getOrientationInternal() {
            return VERTICAL;
        }

        int getSpanCountInternal() {
            return 1;
        }

        /** Number of adapter items. */
        public int getItemCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.itemCountInternal();
        }

        /** Number of item views on screen. */
        public int getChildCount() {
            if (mRecyclerView == null) {
                return 0;
            }
            // This counts the positions in the visible range, with grid rows taken whole and
            // capped at the item count; the library counts attached child views, which can include
            // a few off screen.
            int[] range = mRecyclerView.visibleRange();
            return range[0] < 0 ? 0 : range[1] - range[0] + 1;
        }

        /** The item view of a position; every item stays laid out here, on screen or not. */
        public View findViewByPosition(int position) {
            // Off-screen positions still give their view here, while the library's
            // findViewByPosition returns null for items it has not laid out.
            return mRecyclerView == null ? null : mRecyclerView.viewAtPosition(position);
        }

        public void scrollToPosition(int position) {
        }
    }

    /** Animates item changes; changes here are not animated. */
    public abstract static class ItemAnimator {
    }

    /** Told about scrolls; see the class comment for when. */
    public abstract static class OnScrollListener {

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
