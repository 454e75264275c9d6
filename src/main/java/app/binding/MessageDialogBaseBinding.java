/*
 * Holds final references to a message dialog's icon and text view, assigned once by a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBaseBinding extends ViewDataBinding {


    public final ImageView iconView;


    public final TextView messageText;


    public static final int NO_ID = 0;

    public MessageDialogBaseBinding(View _root, ImageView iconView, TextView messageText) {
        // No binding component and no observed local fields.
        super(null, _root, 0);
        this.iconView = iconView;
        this.messageText = messageText;
    }

}
