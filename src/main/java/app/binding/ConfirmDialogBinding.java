/*
 * Turns an inflated confirm-dialog root into a binding. Views with the ids in sViewsWithIds land
 * in array slots and three are cast into ConfirmDialogBaseBinding; the root is then tagged with
 * the binding and one rebind is requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class ConfirmDialogBinding extends ConfirmDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_star, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_no, 4);
        sViewsWithIds.put(R.id.tv_yes, 5);
    }

    /**
     * The value -1L sets every bit; the constructor replaces it with 0x1 and executeBindings with
     * 0.
     */
    public long mDirtyFlags = -1L;


    public ConfirmDialogBinding(View root) {
        this(root, Q(root, 6, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private ConfirmDialogBinding(View root, Object[] bindings) {
        // Slot 3 (iv_close) becomes iconView, slot 4 (tv_no) messageText and slot 5 (tv_yes)
        // buttonText.
        super(root, (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass calls executeBindings, after which hasPendingBindings returns false.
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
