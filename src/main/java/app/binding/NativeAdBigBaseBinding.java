/*
 * Abstract binding base for a native ad layout that keeps an icon, a media view and three
 * TextViews as final fields. All of them are filled once by the constructor, which observes no
 * data objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;

public abstract class NativeAdBigBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final TextView bottomText;
    public final TextView buttonText;
    public final ImageView iconView;
    public final MediaView mediaView;
    public final TextView topText;

    /**
     * Parameter order is icon, media view, then the texts for topText, bottomText and buttonText,
     * so subclasses must pass views in exactly this sequence.
     */
    public NativeAdBigBaseBinding(View view, ImageView imageView, MediaView mediaView2, TextView textView, TextView textView2, TextView textView3) {
        super(null, view, 0);
        this.iconView = imageView;
        this.mediaView = mediaView2;
        this.topText = textView;
        this.bottomText = textView2;
        this.buttonText = textView3;
    }
}
