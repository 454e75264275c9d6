/*
 * Binds a layout holding a top view, logo, circular progress view and progress text. The public
 * constructor collects the layout's views into an array, casts entries by slot, hands them to the
 * base class and marks the binding dirty. No binding expressions exist, so executeBindings just
 * clears the flag that hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvoro.speed.widget.CircleProgressView;
import com.stablespeed.testapp.R;

public final class CircleProgressBinding extends CircleProgressBaseBinding {
    /**
     * Maps each view resource id to its slot in the view array. Slot 0 is not listed because it
     * holds the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.view_top, 1);
        VIEWS_WITH_IDS.put(R.id.iv_logo, 2);
        VIEWS_WITH_IDS.put(R.id.progress_view, 3);
        VIEWS_WITH_IDS.put(R.id.tv_progress, 4);
    }

    public CircleProgressBinding(View view) {
        // Size 5 covers slot 0 plus the four mapped slots, 1 to 4.
        this(view, Q(view, 5, VIEWS_WITH_IDS));
    }

    private CircleProgressBinding(View view, Object[] viewArr) {
        // Arguments are positional, so slots 3, 4 and 1 must match the base order of progress
        // view, text, then background.
        super(view, (CircleProgressView) viewArr[3], (TextView) viewArr[4], (View) viewArr[1]);
        ((ConstraintLayout) viewArr[0]).setTag(null);
        view.setTag(com.stablespeed.testapp.R.id.dataBinding, this);
        synchronized (this) {
            // Starts the binding dirty so hasPendingBindings reports true until the first
            // executeBindings pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock executeBindings writes it with, so a concurrent
            // clear is seen whole.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
