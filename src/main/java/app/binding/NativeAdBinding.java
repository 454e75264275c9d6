/*
 * Builds the native-ad binding from an inflated root whose top view is a NativeAdView. Views for
 * the ids in sViewsWithIds are cast by slot into NativeAdBaseBinding, the binding is stored on the
 * root, and one rebind is requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.stablespeed.testapp.R;

public final class NativeAdBinding extends NativeAdBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.tv_bottom, 3);
        sViewsWithIds.put(R.id.tv_button, 4);
    }

    public long mDirtyFlags = -1L;


    public NativeAdBinding(View root) {
        this(root, Q(root, 5, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private NativeAdBinding(View root, Object[] bindings) {
        // Slot 1 (iv_icon) goes to iconView, 3 (tv_bottom) to topText, 4 (tv_button) to bottomText
        // and 2 (tv_top) to buttonText.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        // Unlike the other layouts in this package, the root is a NativeAdView; any other root
        // type throws ClassCastException.
        final NativeAdView topLevelView = (NativeAdView) bindings[0];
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
