// Stand-in for androidx.databinding.DataBinderMapper (maps a layout id and its root view to a binding).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * A mapper answers for the layouts it knows and returns null for the others. getLayoutId and
 * convertBrIdToString have bodies here (the library declares them abstract) because the project's
 * mapper does not implement them.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Layout id for a root tag such as "layout/activity_filter_0", or 0 when unknown. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Name of a BR field id, or null when unknown. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Further mappers to ask when this one does not know a layout. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
