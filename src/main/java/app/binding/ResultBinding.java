/*
 * Binds a result screen with success and failure panels, server and duration texts, and speed-test
 * controls. The public constructor gathers views into an 18-slot array, casts nine of them into
 * the base class and clears tags on the frame container and root. It then marks itself dirty and
 * requests a rebind. executeBindings only resets that flag, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class ResultBinding extends ResultBaseBinding {
    /**
     * Mapped ids start at slot 2. Slot 1 has no id entry here, yet the constructor casts it to a
     * FrameLayout, and slot 0 holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_back, 2);
        VIEWS_WITH_IDS.put(R.id.cl_fail, 3);
        VIEWS_WITH_IDS.put(R.id.iv_fail, 4);
        VIEWS_WITH_IDS.put(R.id.iv_reconnect, 5);
        VIEWS_WITH_IDS.put(R.id.iv_report, 6);
        VIEWS_WITH_IDS.put(R.id.iv_next, 7);
        VIEWS_WITH_IDS.put(R.id.cl_success, 8);
        VIEWS_WITH_IDS.put(R.id.iv_success, 9);
        VIEWS_WITH_IDS.put(R.id.iv_flag, 10);
        VIEWS_WITH_IDS.put(R.id.tv_server, 11);
        VIEWS_WITH_IDS.put(R.id.tv_server_name, 12);
        VIEWS_WITH_IDS.put(R.id.view_line, 13);
        VIEWS_WITH_IDS.put(R.id.tv_duration, 14);
        VIEWS_WITH_IDS.put(R.id.tv_duration_time, 15);
        VIEWS_WITH_IDS.put(R.id.iv_speed_test, 16);
        VIEWS_WITH_IDS.put(R.id.iv_speed, 17);
    }

    public ResultBinding(View view) {
        // Size 18 covers slots 0 to 17.
        this(view, Q(view, 18, VIEWS_WITH_IDS));
    }

    private ResultBinding(View view, Object[] viewArr) {
        // Arguments are positional: slots 3 and 8 are the two ConstraintLayout panels, slot 1 the
        // FrameLayout, slot 2 an ImageView, slots 5, 16, 15 and 12 TextViews, and slot 13 a View.
        // Reordering them silently rebinds fields.
        super(view, (ConstraintLayout) viewArr[3], (ConstraintLayout) viewArr[8], (FrameLayout) viewArr[1], (ImageView) viewArr[2], (TextView) viewArr[5], (TextView) viewArr[16], (TextView) viewArr[15], (TextView) viewArr[12], (View) viewArr[13]);
        // frameContainer is assigned by the base constructor, so its tag can only be cleared after
        // super returns.
        frameContainer.setTag(null);
        ((ConstraintLayout) viewArr[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id.
        view.setTag(com.stablespeed.testapp.R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty so hasPendingBindings reports true until the scheduled pass runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag.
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
