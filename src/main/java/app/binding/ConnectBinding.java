/*
 * Builds the connect-screen binding from an inflated root. Views with the ids in sViewsWithIds,
 * plus a FrameLayout at slot 1, are cast by slot into ConnectBaseBinding. The root and that
 * FrameLayout get their plain tags cleared, the binding is stored on the root, and one rebind is
 * requested. executeBindings has nothing to bind and only resets mDirtyFlags, which
 * hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.stablespeed.testapp.R;

public final class ConnectBinding extends ConnectBaseBinding  {

    /**
     * Mapped ids start at slot 2; slot 0 holds the root and slot 1 the FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.iv_speed, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.lottie_not_connect, 7);
        sViewsWithIds.put(R.id.iv_text_complete, 8);
        sViewsWithIds.put(R.id.iv_complete, 9);
        sViewsWithIds.put(R.id.cl_connected, 10);
        sViewsWithIds.put(R.id.iv_connect2, 11);
        sViewsWithIds.put(R.id.iv_button2, 12);
        sViewsWithIds.put(R.id.tv_connect2, 13);
        sViewsWithIds.put(R.id.cl_connect, 14);
        sViewsWithIds.put(R.id.iv_connect, 15);
        sViewsWithIds.put(R.id.iv_button, 16);
        sViewsWithIds.put(R.id.tv_connect, 17);
        sViewsWithIds.put(R.id.ll_server_select, 18);
        sViewsWithIds.put(R.id.iv_server_flag, 19);
        sViewsWithIds.put(R.id.tv_server_name, 20);
    }

    public long mDirtyFlags = -1L;


    public ConnectBinding(View root) {
        // There are 21 slots: the root, the FrameLayout and mapped indices up to 20 for
        // tv_server_name.
        this(root, Q(root, 21, sViewsWithIds));
    }

    // bindings holds the root at index 0, the tagged FrameLayout at 1 and the views of sViewsWithIds at their indices
    private ConnectBinding(View root, Object[] bindings) {
        // Order passed: 14 cl_connect, 10 cl_connected, 1 FrameLayout, 9 iv_complete, 6
        // iv_location, 4 iv_more, 19 iv_server_flag, 5 iv_speed, 8 iv_text_complete, 18
        // ll_server_select, 7 lottie_not_connect, 20 tv_server_name, 3 view_line. Any view of a
        // different type throws ClassCastException.
        super(root, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[10], (FrameLayout) bindings[1], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[19], (ImageView) bindings[5], (ImageView) bindings[8],
                (LinearLayout) bindings[18], (LottieAnimationView) bindings[7], (TextView) bindings[20], (View) bindings[3]);
        this.frameLayout.setTag(null);
        final ConstraintLayout topLevelView = (ConstraintLayout) bindings[0];
        topLevelView.setTag(null);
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
