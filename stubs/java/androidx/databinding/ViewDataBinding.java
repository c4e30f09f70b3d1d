// Stand-in for androidx.databinding.ViewDataBinding (base of generated bindings; bindings run synchronously).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated binding classes. Differences from the library: requestRebind() runs
 * executeBindings() at once instead of on the next frame, and notifyPropertyChanged has no
 * listeners to tell because nothing here can register one.
 */
public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private boolean mIsExecutingPendingBindings;
    private boolean mPendingRebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are ignored; the library keeps the component and
        // allocates one observer slot per local field.
        this.mRoot = root;
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Pushes the dirty variables into the views. */
    protected abstract void executeBindings();

    /** True while some variable change has not reached the views. */
    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings now; a call made while they run is repeated once they end. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            mPendingRebind = true;
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            do {
                mPendingRebind = false;
                executeBindings();
            } while (mPendingRebind && hasPendingBindings());
        } finally {
            mIsExecutingPendingBindings = false;
            mPendingRebind = false;
        }
    }

    /** Asks for a rebind; here it runs at once (executePendingBindings). */
    protected void requestRebind() {
        executePendingBindings();
    }

    /** Tells property listeners that a bound property changed; none can be registered here. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * Walks the inflated layout and returns its bound views by slot: the root tagged
     * "layout/<name>_N" goes to slot N, a view tagged "binding_N" to slot N, and an untagged view
     * whose id is a key of viewsWithIds to the slot stored for that id (viewsWithIds may be null).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        // Unlike the library, this takes no table of included layouts, so views inside an include
        // get no binding of their own.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        final Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            final int tagIndex = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String s, int start) {
        int length = s.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
