/*
 * Holds final references to an about screen's views. A subclass constructor fills them once,
 * passing the views in parameter order, which is not the order the fields are declared in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBaseBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final View contentView;


    public final TextView emailText;


    public final TextView versionText;


    public final TextView websiteText;

    public AboutBaseBinding(View _root, ImageView backImage, TextView emailText, TextView versionText,
                            TextView websiteText, View contentView) {
        // ViewDataBinding is given no binding component and zero observed local fields.
        super(null, _root, 0);
        this.backImage = backImage;
        this.emailText = emailText;
        this.versionText = versionText;
        this.websiteText = websiteText;
        this.contentView = contentView;
    }
}
