/*
 * Holds final references to a settings screen's icon, title text and button text, assigned once by
 * a subclass constructor in that parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {


    public final ImageView iconView;


    public final TextView titleText;


    public final TextView buttonText;


    public static final int NO_ID = 0;

    public SettingsBaseBinding(View _root, ImageView iconView, TextView titleText, TextView buttonText) {
        // Zero observed local fields.
        super(null, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.buttonText = buttonText;
    }

}
