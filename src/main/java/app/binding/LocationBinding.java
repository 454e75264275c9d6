/*
 * Builds the location-screen binding. Views for the ids in sViewsWithIds are collected by slot and
 * cast into LocationBaseBinding, then the binding is stored on the root and a rebind is requested.
 * With no bound expressions the rebind only zeroes mDirtyFlags, so hasPendingBindings turns false
 * after it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class LocationBinding extends LocationBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_latitude, 3);
        sViewsWithIds.put(R.id.tv_latitude, 4);
        sViewsWithIds.put(R.id.ll_longitude, 5);
        sViewsWithIds.put(R.id.tv_longitude, 6);
        sViewsWithIds.put(R.id.ll_city, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.ll_country, 9);
        sViewsWithIds.put(R.id.tv_country, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    public long mDirtyFlags = -1L;


    public LocationBinding(View root) {
        // There are 12 slots: the root at 0 and mapped indices through 11, progress_bar.
        this(root, Q(root, 12, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private LocationBinding(View root, Object[] bindings) {
        // Passed in order: slot 2 iv_back, 11 progress_bar, 8 tv_city, 10 tv_country, 4
        // tv_latitude, 6 tv_longitude, 1 view_top. A layout view of another type throws
        // ClassCastException.
        super(root, (ImageView) bindings[2], (ProgressBar) bindings[11], (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[4], (TextView) bindings[6],
                (View) bindings[1]);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
        // Stores the binding under the dataBinding key so it can be retrieved from the root later.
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
                return mDirtyFlags != 0;
        }
    }

}
