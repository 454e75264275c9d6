/*
 * Builds the choice-dialog binding. Views for the ids in sViewsWithIds are cast by slot into
 * ChoiceDialogBaseBinding, the binding is stored on the root, and a rebind is requested that only
 * clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class ChoiceDialogBinding extends ChoiceDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_star, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_no, 4);
        sViewsWithIds.put(R.id.tv_yes, 5);
    }

    public long mDirtyFlags = -1L;


    public ChoiceDialogBinding(View root) {
        // There are 6 slots: the root at 0 plus mapped indices up to 5.
        this(root, Q(root, 6, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private ChoiceDialogBinding(View root, Object[] bindings) {
        // iconView takes slot 3 (iv_close), messageText slot 4 (tv_no) and buttonText slot 5
        // (tv_yes).
        super(root, (ImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
        // Lets the binding be looked up later from the root view through the dataBinding tag key.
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
