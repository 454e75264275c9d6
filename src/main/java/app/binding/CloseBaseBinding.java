/*
 * Abstract binding base holding a single ImageView, assigned once and observing no data objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class CloseBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;

    public CloseBaseBinding(View view, ImageView imageView) {
        super(null, view, 0);
        this.iconView = imageView;
    }
}
