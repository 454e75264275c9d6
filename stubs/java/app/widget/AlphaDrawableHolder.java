// Stand-in for the view holder whose alpha an animation drives.
package app.widget;

import android.view.View;

public final class AlphaDrawableHolder {
    public final View view;

    public AlphaDrawableHolder(View view) {
        this.view = view;
    }
}
