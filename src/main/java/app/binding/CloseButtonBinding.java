/*
 * Binds a layout whose only mapped view is one ImageView. The public constructor gathers views
 * into a slot array, passes slot 1 up to the base and sets the dirty flag. executeBindings then
 * clears that flag, which is all hasPendingBindings checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class CloseButtonBinding extends CloseBaseBinding {
    /**
     * Slot 1 is the one id mapped here; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_close, 1);
    }

    public CloseButtonBinding(View view) {
        // Size 2 covers slot 0 and slot 1.
        this(view, Q(view, 2, VIEWS_WITH_IDS));
    }

    private CloseButtonBinding(View view, Object[] viewArr) {
        super(view, (ImageView) viewArr[1]);
        ((ConstraintLayout) viewArr[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag so the view can be mapped
        // back to its binding.
        view.setTag(com.stablespeed.testapp.R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero flag means bindings are pending until executeBindings runs.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
