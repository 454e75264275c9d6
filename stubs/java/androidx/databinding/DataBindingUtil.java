// Stand-in for the data binding runtime's DataBindingUtil: a is the merged mapper;
// a(parent, startChildren, layoutId) binds the views that setContentView added to parent.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static ViewDataBinding a(ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(i + startChildren);
        }
        return a.getDataBinder(views, layoutId);
    }

    static ViewDataBinding bind(View root, int layoutId) {
        return a.getDataBinder(root, layoutId);
    }
}
