/*
 * Abstract data binding for the speed result screen: a frame container, a back button, a Lottie
 * animation, a progress bar, a share text button, average, maximum and minimum speed texts and a
 * content view. All are final and set once in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SpeedResultBaseBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final ImageView backButton;

    /**
     * animationView is a Lottie view, so it plays animation files rather than showing a static
     * image.
     */
    public final LottieAnimationView animationView;

    public final ProgressBar progressBar;

    public final TextView shareButton;

    public final TextView avgSpeedText;

    public final TextView maxSpeedText;

    public final TextView minSpeedText;

    public final View contentView;

    public SpeedResultBaseBinding(View _root, FrameLayout frameContainer, ImageView backButton,
                                  LottieAnimationView animationView, ProgressBar progressBar,
                                  TextView shareButton, TextView avgSpeedText, TextView maxSpeedText,
                                  TextView minSpeedText, View contentView) {
        // Passes a null binding component and zero observed local fields to ViewDataBinding.
        super(null, _root, 0);
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.shareButton = shareButton;
        this.avgSpeedText = avgSpeedText;
        this.maxSpeedText = maxSpeedText;
        this.minSpeedText = minSpeedText;
        this.contentView = contentView;
    }
}
