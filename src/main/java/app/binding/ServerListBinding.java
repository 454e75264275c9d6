/*
 * Binds a server list screen with a best-server row, refresh and select icons, a RecyclerView and
 * a progress bar. The public constructor collects views into a 14-slot array and casts ten of them
 * into the base class in its parameter order. It then tags the root with this binding and sets the
 * dirty flag before requesting a rebind. executeBindings and hasPendingBindings share that flag
 * under a lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.stablespeed.testapp.R;

public final class ServerListBinding extends ServerListBaseBinding {
    /**
     * Ids fill slots 1 to 13; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.view_top, 1);
        VIEWS_WITH_IDS.put(R.id.iv_back, 2);
        VIEWS_WITH_IDS.put(R.id.view_background, 3);
        VIEWS_WITH_IDS.put(R.id.iv_refresh, 4);
        VIEWS_WITH_IDS.put(R.id.tv_best, 5);
        VIEWS_WITH_IDS.put(R.id.cl_best, 6);
        VIEWS_WITH_IDS.put(R.id.iv_icon, 7);
        VIEWS_WITH_IDS.put(R.id.tv_text, 8);
        VIEWS_WITH_IDS.put(R.id.tv_min, 9);
        VIEWS_WITH_IDS.put(R.id.iv_select, 10);
        VIEWS_WITH_IDS.put(R.id.tv_recommended, 11);
        VIEWS_WITH_IDS.put(R.id.rv_list, 12);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 13);
    }

    public ServerListBinding(View view) {
        // Size 14 is slot 0 plus thirteen mapped slots.
        this(view, Q(view, 14, VIEWS_WITH_IDS));
    }

    private ServerListBinding(View view, Object[] viewArr) {
        // Order matters: slot 6 is cast to ConstraintLayout, slots 2, 7, 4 and 10 to ImageView, 13
        // to ProgressBar, 12 to RecyclerView, 9 and 8 to TextView, and 3 to View. A mismatch fails
        // with ClassCastException or wires the wrong field.
        super(view, (ConstraintLayout) viewArr[6], (ImageView) viewArr[2], (ImageView) viewArr[7], (ImageView) viewArr[4], (ImageView) viewArr[10], (ProgressBar) viewArr[13], (RecyclerView) viewArr[12], (TextView) viewArr[9], (TextView) viewArr[8], (View) viewArr[3]);
        ((ConstraintLayout) viewArr[0]).setTag(null);
        // Lets the root view be mapped back to this binding through the dataBinding tag.
        view.setTag(com.stablespeed.testapp.R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock so hasPendingBindings sees 1 until executeBindings resets it.
            this.dirtyFlags = 1;
        }
        // Requests that ViewDataBinding schedule executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else is bound, so clearing the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever the flag has not been reset to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
