/*
 * Holds final references to an image, a title text view and a content view of a progress screen,
 * set once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {


    public final ImageView imageView;

    public final View contentView;

    public final TextView titleText;

    public ProgressBaseBinding(View _root, ImageView imageView, TextView titleText, View contentView) {
        // No observed local fields.
        super(null, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentView = contentView;
    }

}
