/*
 * Builds the list-screen binding from an inflated root. Views for the ids in sViewsWithIds are
 * gathered by slot and two are cast into ListBaseBinding; the binding is then stored on the root
 * and one rebind is requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.stablespeed.testapp.R;

public final class ListBinding extends ListBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    public long mDirtyFlags = -1L;


    public ListBinding(View root) {
        // There are 6 slots: the root at 0, then 1 to 5, ending with rv_list.
        this(root, Q(root, 6, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private ListBinding(View root, Object[] bindings) {
        // logoImage receives slot 2, which is iv_back, and listView receives slot 5, rv_list.
        super(root, (ImageView) bindings[2], (RecyclerView) bindings[5]);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings.
        requestRebind();
    }

    // No bound expressions; only clears the dirty flag
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until executeBindings has run.
                return mDirtyFlags != 0;
        }
    }

}
