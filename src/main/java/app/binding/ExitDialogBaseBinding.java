/*
 * Holds final references to an exit dialog's icon and two text views, set once by a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBaseBinding extends ViewDataBinding {


    public final ImageView iconView;


    public final TextView titleText;


    public final TextView messageText;


    public static final int NO_ID = 0;

    public ExitDialogBaseBinding(View _root, ImageView iconView, TextView titleText, TextView messageText) {
        // Zero observed local fields and no binding component go to ViewDataBinding.
        super(null, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
