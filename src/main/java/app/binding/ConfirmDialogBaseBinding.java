/*
 * Keeps final references to an icon and two text views of a confirm dialog, assigned once when a
 * subclass constructs it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {


    public final ImageView iconView;


    public final TextView messageText;


    public final TextView buttonText;


    public static final int NO_ID = 0;

    public ConfirmDialogBaseBinding(View _root, ImageView iconView, TextView messageText, TextView buttonText) {
        // Passes ViewDataBinding a null binding component and no local observable fields.
        super(null, _root, 0);
        this.iconView = iconView;
        this.messageText = messageText;
        this.buttonText = buttonText;
    }

}
