/*
 * Holds final references to a native ad view's icon and three text views. It also inflates the
 * layout_nav_small layout and returns its binding through e_2.L.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.stablespeed.testapp.R;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    public final TextView bottomText;


    public final TextView buttonText;


    public final ImageView iconView;


    public final TextView topText;

    public static final int NO_ID = 0;

    public NativeAdBaseBinding(View _root, ImageView iconView, TextView topText, TextView bottomText,
                               TextView buttonText) {
        super(null, _root, 0);
        this.iconView = iconView;
        this.topText = topText;
        this.bottomText = bottomText;
        this.buttonText = buttonText;
    }

    // Inflates layout_nav_small unattached and binds it.
    public static NativeAdBaseBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root stays detached and its own layout_
        // attributes are not applied.
        View root = inflater.inflate(R.layout.layout_nav_small, null, false);
        // The cast throws ClassCastException if the returned binding is not a NativeAdBaseBinding.
        return (NativeAdBaseBinding) e_2.L(root, R.layout.layout_nav_small);
    }
}
