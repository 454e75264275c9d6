/*
 * Binds a native ad layout whose root is a NativeAdView. The public constructor collects views
 * into a slot array, casts five of them into the base fields and sets the dirty flag.
 * executeBindings clears the flag, and hasPendingBindings reports it, both under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.stablespeed.testapp.R;

public final class NativeAdBigBinding extends NativeAdBigBaseBinding {
    /**
     * Slots 1 to 5 come from these ids; slot 0 is the NativeAdView root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.media_view, 1);
        VIEWS_WITH_IDS.put(R.id.iv_icon, 2);
        VIEWS_WITH_IDS.put(R.id.tv_top, 3);
        VIEWS_WITH_IDS.put(R.id.tv_bottom, 4);
        VIEWS_WITH_IDS.put(R.id.tv_button, 5);
    }

    public NativeAdBigBinding(View view) {
        // Size 6 is slot 0 plus the five mapped slots.
        this(view, Q(view, 6, VIEWS_WITH_IDS));
    }

    private NativeAdBigBinding(View view, Object[] viewArr) {
        // Slots 2 and 1 supply the icon and media view, and slots 4, 5 and 3 fill the three
        // TextView parameters in that order.
        super(view, (ImageView) viewArr[2], (MediaView) viewArr[1], (TextView) viewArr[4], (TextView) viewArr[5], (TextView) viewArr[3]);
        ((NativeAdView) viewArr[0]).setTag(null);
        // Tags the root with this binding under the dataBinding id so the binding can be looked up
        // from the view.
        view.setTag(com.stablespeed.testapp.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding so the pending flag is eventually
        // cleared.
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
