/*
 * Binds a layout with a close icon, top view, animation view and progress text. Views are gathered
 * into a slot array by the public constructor, and three of them are passed up as icon, text and
 * background. The dirty flag is set to 1 at construction and cleared by executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class LottieProgressBinding extends BaseIconTextBinding {
    /**
     * Slots 1 to 4 are filled from these ids; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_close, 1);
        VIEWS_WITH_IDS.put(R.id.view_top, 2);
        VIEWS_WITH_IDS.put(R.id.lottie_test, 3);
        VIEWS_WITH_IDS.put(R.id.tv_progress, 4);
    }

    public LottieProgressBinding(View view) {
        // Size 5 is slot 0 plus the four mapped ids.
        this(view, Q(view, 5, VIEWS_WITH_IDS));
    }

    private LottieProgressBinding(View view, Object[] viewArr) {
        // Slot 1 becomes the icon, slot 4 the text and slot 2 the background, matching the base
        // constructor's parameter order.
        super(view, (ImageView) viewArr[1], (TextView) viewArr[4], (View) viewArr[2]);
        ((ConstraintLayout) viewArr[0]).setTag(null);
        view.setTag(com.stablespeed.testapp.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule executeBindings, which clears the flag set just above.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
