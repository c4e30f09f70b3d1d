// Stand-in for androidx.viewpager2.widget.ViewPager2 (a FrameLayout showing the adapter's page for the current item).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page, the current item, through one holder of the adapter, rebound on each page
 * change (a FragmentStateAdapter puts the page's fragment into it). A page change, i.e.
 * setCurrentItem(item[, smoothScroll]) from the app, a test or the shell, calls the registered
 * callbacks: with smoothScroll (the default) onPageScrollStateChanged(SETTLING), then
 * onPageSelected(item) and onPageScrolled(item, 0, 0), then onPageScrollStateChanged(IDLE). After
 * setAdapter the first page is reported by onPageSelected once the main looper runs, unless a
 * page change came first. Swiping is not simulated; setUserInputEnabled is not provided.
 */
public class ViewPager2 extends FrameLayout {

    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.ViewHolder mHolder;
    private int mCurrentItem;
    private int mOrientation = ORIENTATION_HORIZONTAL;
    private int mOffscreenPageLimit = -1;
    private boolean mFirstPageReported;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        // Stored only, and the page is laid out the same either way, unlike the library, which
        // pages vertically when this is set.
        mOrientation = orientation;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != -1) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        // Stored only, and one page is ever bound, unlike the library, which keeps this many pages
        // bound on each side.
        mOffscreenPageLimit = limit;
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mHolder != null) {
            removeView(mHolder.itemView);
            mHolder = null;
        }
        mAdapter = adapter;
        mCurrentItem = 0;
        mFirstPageReported = false;
        showCurrentItem();
        post(() -> {
            if (!mFirstPageReported && mAdapter == adapter && adapter != null && adapter.getItemCount() > 0) {
                mFirstPageReported = true;
                for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageSelected(mCurrentItem);
                }
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem) {
            return;
        }
        mCurrentItem = item;
        mFirstPageReported = true;
        showCurrentItem();
        List<OnPageChangeCallback> callbacks = new ArrayList<>(mCallbacks);
        if (smoothScroll) {
            for (OnPageChangeCallback callback : callbacks) {
                callback.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            }
        }
        for (OnPageChangeCallback callback : callbacks) {
            callback.onPageSelected(item);
        }
        // One call at offset 0 per change, unlike the library, which reports the changing offsets
        // while a smooth scroll runs.
        for (OnPageChangeCallback callback : callbacks) {
            callback.onPageScrolled(item, 0f, 0);
        }
        if (smoothScroll) {
            for (OnPageChangeCallback callback : callbacks) {
                callback.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    @SuppressWarnings("unchecked")
    private void showCurrentItem() {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) {
            return;
        }
        int viewType = mAdapter.getItemViewType(mCurrentItem);
        if (mHolder != null && mHolder.getItemViewType() != viewType) {
            removeView(mHolder.itemView);
            mHolder = null;
        }
        if (mHolder == null) {
            // One holder is reused for every page, unlike the library's RecyclerView, which keeps
            // holders for neighbouring pages.
            mHolder = mAdapter.createViewHolder(this, viewType);
            addView(mHolder.itemView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mAdapter.bindViewHolder(mHolder, mCurrentItem);
    }

    /** Told about page changes; see the class comment for when. */
    public abstract static class OnPageChangeCallback {

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
