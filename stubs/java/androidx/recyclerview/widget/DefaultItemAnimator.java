// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (changes are not animated).
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {

    public DefaultItemAnimator() {
    }
}
