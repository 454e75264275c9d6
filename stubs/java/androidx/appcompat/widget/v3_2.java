// Stand-in for appcompat's toolbar menu presenter: b is the menu item whose action view is
// currently expanded, or null.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class v3_2 {
    public MenuItemImpl b;
}
