// Stand-in for DataBindingUtil.bind under its short name: L(root, layoutId) binds an inflated
// layout through the merged mapper.
package androidx.databinding;

import android.view.View;

public final class e_2 {
    private e_2() {
    }

    public static ViewDataBinding L(View root, int layoutId) {
        return DataBindingUtil.bind(root, layoutId);
    }
}
