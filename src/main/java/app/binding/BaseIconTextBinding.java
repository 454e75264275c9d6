/*
 * Abstract binding base that keeps one ImageView, one TextView and one background View as final
 * fields, set once from the views a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseIconTextBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public final View backgroundView;
    public final TextView textView;

    public BaseIconTextBinding(View view, ImageView imageView, TextView textView2, View view2) {
        super(null, view, 0);
        this.iconView = imageView;
        this.textView = textView2;
        this.backgroundView = view2;
    }
}
