// Stand-in for appcompat's MenuItemImpl: an item whose action view can be expanded in
// the toolbar; collapseActionView() hides it again.
package androidx.appcompat.view.menu;

import android.view.View;

public final class MenuItemImpl {
    public View actionView;
    public boolean expanded;

    public boolean collapseActionView() {
        if (!expanded || actionView == null) {
            return false;
        }
        expanded = false;
        actionView.setVisibility(View.GONE);
        return true;
    }
}
