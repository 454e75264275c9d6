/*
 * Builds the about-screen binding from an inflated root. Views found by the ids in sViewsWithIds
 * are cast by slot and passed to AboutBaseBinding; the binding then tags itself on the root and
 * requests one rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class AboutBinding extends AboutBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.view_content, 2);
        sViewsWithIds.put(R.id.iv_about, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.tv_website, 7);
    }

    public long mDirtyFlags = -1L;


    public AboutBinding(View root) {
        // There are 8 slots: index 0 for the root plus mapped indices up to the highest, 7 for
        // tv_website.
        this(root, Q(root, 8, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private AboutBinding(View root, Object[] bindings) {
        // Slots 1, 6, 5, 7 and 2 (iv_back, tv_email, tv_version, tv_website, view_content) fill
        // the parameters in that order. A layout view of a different type throws
        // ClassCastException here.
        super(root, (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7],
                (View) bindings[2]);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                // The flag stays nonzero, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No bound expressions; only clears the dirty flag
    @Override
    public final void executeBindings() {
        // Locking on this keeps the flag write visible to hasPendingBindings, which locks on the
        // same object.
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
