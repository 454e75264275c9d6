/*
 * Builds the web-screen binding from an inflated root. Views for the ids in sViewsWithIds are cast
 * by slot into WebBaseBinding, the binding tags itself on the root, and one rebind is requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stablespeed.testapp.R;

public final class WebBinding extends WebBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.tv_continue, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
    }

    public long mDirtyFlags = -1L;


    public WebBinding(View root) {
        // There are 5 slots: the root plus webview, tv_continue, iv_select and tv_line at 1 to 4.
        this(root, Q(root, 5, sViewsWithIds));
    }

    // bindings holds the root at index 0 and the views of sViewsWithIds at their indices
    private WebBinding(View root, Object[] bindings) {
        // iconView gets slot 3 (iv_select), lineText slot 2 (tv_continue), continueText slot 4
        // (tv_line) and webView slot 1.
        super(root, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4],
                (WebView) bindings[1]);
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
            // Zeroing here is what turns hasPendingBindings false.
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
