// Stand-in for androidx.lifecycle.MutableLiveData (LiveData with a public setter).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    public MutableLiveData() {
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
