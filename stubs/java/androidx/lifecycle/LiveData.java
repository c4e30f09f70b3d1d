// Stand-in for androidx.lifecycle.LiveData (a value holder; no observer can be registered here).
package androidx.lifecycle;

public abstract class LiveData<T> {
    private volatile T mData;

    public LiveData() {
    }

    /** The current value, or null if none was set. */
    public T getValue() {
        return mData;
    }

    protected void setValue(T value) {
        // There is no main-thread check here; the library's setValue throws IllegalStateException
        // when called from a background thread.
        mData = value;
    }
}
