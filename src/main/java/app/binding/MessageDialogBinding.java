/*
 * Builds the message-dialog binding. Views for the ids in sViewsWithIds are placed by slot and two
 * are cast into MessageDialogBaseBinding; the root is then tagged with the binding and one rebind
 * is requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class MessageDialogBinding extends MessageDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_star, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }

    /**
     * Every bit is set at first; the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;


    public MessageDialogBinding(View root) {
        // There are 5 slots: the root plus indices 1 to 4.
        this(root, Q(root, 5, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private MessageDialogBinding(View root, Object[] bindings) {
        // iconView takes slot 3 (iv_close) and messageText slot 4 (tv_ok).
        super(root, (ImageView) bindings[3], (TextView) bindings[4]);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                // Keeps hasPendingBindings true until executeBindings resets it.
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
