// Stand-in for appcompat's Toolbar: the platform Toolbar plus mExpandedMenuPresenter, the presenter
// that knows the expanded action view (mCurrentExpandedItem, or null).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.view.menu.MenuItemImpl;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }
}
