// Stand-in for androidx.recyclerview.widget.GridLayoutManager (rows of spanCount equal cells).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    private final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.mSpanCount = spanCount;
    }

    /**
     * Only a span count here; the library also supports SpanSizeLookup widths.
     */
    @Override
    int getSpanCountInternal() {
        return mSpanCount;
    }
}
