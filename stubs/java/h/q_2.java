// Stand-in for appcompat's menu item (MenuItemImpl): an item whose action view can be expanded in
// the toolbar; collapseActionView() hides it again.
package h;

import android.view.View;

public final class q_2 {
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
