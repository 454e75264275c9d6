/*
 * Binds a dialog layout with a star image, message, close icon and two text views. The public
 * constructor builds a slot array of views, passes slots 3, 4 and 5 to the base class and marks
 * itself dirty. executeBindings resets the flag, which is the only state hasPendingBindings
 * checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class RateDialogBinding extends SettingsBaseBinding {
    /**
     * Ids fill slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_star, 1);
        VIEWS_WITH_IDS.put(R.id.tv_message, 2);
        VIEWS_WITH_IDS.put(R.id.iv_close, 3);
        VIEWS_WITH_IDS.put(R.id.tv_location, 4);
        VIEWS_WITH_IDS.put(R.id.tv_ok, 5);
    }

    public RateDialogBinding(View view) {
        // Size 6 is slot 0 plus the five mapped ids.
        this(view, Q(view, 6, VIEWS_WITH_IDS));
    }

    private RateDialogBinding(View view, Object[] viewArr) {
        // Slot 3 is cast to ImageView and slots 4 and 5 to TextView, in the order the base
        // constructor expects.
        super(view, (ImageView) viewArr[3], (TextView) viewArr[4], (TextView) viewArr[5]);
        ((ConstraintLayout) viewArr[0]).setTag(null);
        // The dataBinding tag links the root view back to this binding.
        view.setTag(com.stablespeed.testapp.R.id.dataBinding, this);
        synchronized (this) {
            // Marks bindings pending until the first executeBindings call.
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
            // Nonzero means executeBindings has not yet run since the flag was set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
