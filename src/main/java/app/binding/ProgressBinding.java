/*
 * Builds the progress-screen binding. Views for the ids in sViewsWithIds are cast by slot into
 * ProgressBaseBinding, the binding is stored on the root, and one rebind is requested, which only
 * clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class ProgressBinding extends ProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.lottie_test, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
    }

    public long mDirtyFlags = -1L;


    public ProgressBinding(View root) {
        // There are 5 slots: the root and indices 1 to 4.
        this(root, Q(root, 5, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private ProgressBinding(View root, Object[] bindings) {
        // imageView gets slot 1 (iv_close), titleText slot 4 (tv_progress) and contentView slot 2
        // (view_top).
        super(root, (ImageView) bindings[1], (TextView) bindings[4],
                (View) bindings[2]);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
        // Lets the binding be fetched from the root view through the dataBinding key.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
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
                // A nonzero value means the scheduled rebind has not run yet.
                return mDirtyFlags != 0;
        }
    }

}
