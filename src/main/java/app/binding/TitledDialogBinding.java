/*
 * Builds the titled-dialog binding. Views for the ids in sViewsWithIds go into slots and two are
 * cast into TitledDialogBaseBinding; the binding is then stored on the root and one rebind is
 * requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class TitledDialogBinding extends TitledDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
    }

    public long mDirtyFlags = -1L;


    public TitledDialogBinding(View root) {
        // There are 5 slots: the root at 0, then tv_title through iv_image at 1 to 4.
        this(root, Q(root, 5, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private TitledDialogBinding(View root, Object[] bindings) {
        // imageView takes slot 4 (iv_image) and okText slot 3 (tv_ok).
        super(root, (ImageView) bindings[4], (TextView) bindings[3]);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
        // The dataBinding key keeps this binding reachable from the root view.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                // Nonzero, so hasPendingBindings reports work until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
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
                return mDirtyFlags != 0;
        }
    }

}
