/*
 * Binds a speed result screen with an animation view, current, max and min speed texts, a progress
 * bar and a confirm text. The public constructor builds a 14-slot view array and casts nine
 * entries into the base class. It also clears the frame container's and root's tags, stores itself
 * on the root, and sets the dirty flag. executeBindings resets the flag that hasPendingBindings
 * reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.stablespeed.testapp.R;

public final class SpeedResultBinding extends SpeedResultBaseBinding {
    /**
     * Mapped ids begin at slot 2. Slot 1 is absent here but cast to a FrameLayout, and slot 0
     * holds the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.view_top, 2);
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.lottie_view, 4);
        VIEWS_WITH_IDS.put(R.id.view_content, 5);
        VIEWS_WITH_IDS.put(R.id.ll_speed, 6);
        VIEWS_WITH_IDS.put(R.id.tv_speed, 7);
        VIEWS_WITH_IDS.put(R.id.ll_speed_max, 8);
        VIEWS_WITH_IDS.put(R.id.tv_speed_max, 9);
        VIEWS_WITH_IDS.put(R.id.ll_speed_min, 10);
        VIEWS_WITH_IDS.put(R.id.tv_speed_min, 11);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 12);
        VIEWS_WITH_IDS.put(R.id.tv_ok, 13);
    }

    public SpeedResultBinding(View view) {
        // Size 14 covers slots 0 to 13.
        this(view, Q(view, 14, VIEWS_WITH_IDS));
    }

    private SpeedResultBinding(View view, Object[] viewArr) {
        // Arguments follow the base order: slot 1 FrameLayout, 3 ImageView, 4 LottieAnimationView,
        // 12 ProgressBar, then slots 13, 7, 9 and 11 as TextViews and slot 5 as a View.
        super(view, (FrameLayout) viewArr[1], (ImageView) viewArr[3], (LottieAnimationView) viewArr[4], (ProgressBar) viewArr[12], (TextView) viewArr[13], (TextView) viewArr[7], (TextView) viewArr[9], (TextView) viewArr[11], (View) viewArr[5]);
        // frameContainer is set by the base constructor, so its tag is cleared only after super
        // has run.
        frameContainer.setTag(null);
        ((ConstraintLayout) viewArr[0]).setTag(null);
        // Makes this binding retrievable from the root view via the dataBinding tag.
        view.setTag(com.stablespeed.testapp.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so a pending pass is reported.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which resets the flag set above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a pass simply resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, such as the 1 set at construction, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
