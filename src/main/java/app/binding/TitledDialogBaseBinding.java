/*
 * Keeps final references to a titled dialog's image and OK text view, assigned once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledDialogBaseBinding extends ViewDataBinding {


    public final ImageView imageView;


    public final TextView okText;


    public static final int NO_ID = 0;

    public TitledDialogBaseBinding(View _root, ImageView imageView, TextView okText) {
        // Null binding component and no observed fields.
        super(null, _root, 0);
        this.imageView = imageView;
        this.okText = okText;
    }

}
