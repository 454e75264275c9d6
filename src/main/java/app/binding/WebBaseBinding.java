/*
 * Holds final references to an icon, two text views and a WebView for a web screen, set once by a
 * subclass constructor in parameter order.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {


    public final ImageView iconView;


    public final TextView lineText;


    public final TextView continueText;


    public final WebView webView;


    public WebBaseBinding(View _root, ImageView iconView, TextView lineText, TextView continueText,
                          WebView webView) {
        // ViewDataBinding gets no component and no observed fields.
        super(null, _root, 0);
        this.iconView = iconView;
        this.lineText = lineText;
        this.continueText = continueText;
        this.webView = webView;
    }

}
