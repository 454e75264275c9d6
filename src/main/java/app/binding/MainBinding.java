/*
 * Abstract data binding that holds the main screen's views: connect and disconnect areas, a frame,
 * images for completion, location test, menu, flag and speed test, the server button, a
 * not-connected animation, the server alias text and a line. Each reference is final, set once in
 * the constructor in parameter order, and ConnectBaseBinding fills them by position.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MainBinding extends ViewDataBinding {

    public final ConstraintLayout btnConnect;

    public final ConstraintLayout disconnectButton;

    public final FrameLayout frameLayout;

    public final ImageView completeImage;

    public final ImageView locationTestButton;

    public final ImageView menuButton;

    public final ImageView ivCountryFlag;

    public final ImageView speedTestButton;

    public final ImageView completeTextImage;

    /**
     * serverButton is a LinearLayout container, filled from the llServerSelect argument when built
     * through ConnectBaseBinding.
     */
    public final LinearLayout serverButton;

    public final LottieAnimationView notConnectAnimation;

    public final TextView tvServerAlias;

    public final View lineView;

    public MainBinding(View _root, ConstraintLayout btnConnect, ConstraintLayout disconnectButton,
                       FrameLayout frameLayout, ImageView completeImage, ImageView locationTestButton,
                       ImageView menuButton, ImageView ivCountryFlag, ImageView speedTestButton,
                       ImageView completeTextImage, LinearLayout serverButton,
                       LottieAnimationView notConnectAnimation, TextView tvServerAlias, View lineView) {
        // Passes no binding component and zero observed local fields to ViewDataBinding, so no
        // data object is watched for changes through this base.
        super(null, _root, 0);
        this.btnConnect = btnConnect;
        this.disconnectButton = disconnectButton;
        this.frameLayout = frameLayout;
        this.completeImage = completeImage;
        this.locationTestButton = locationTestButton;
        this.menuButton = menuButton;
        this.ivCountryFlag = ivCountryFlag;
        this.speedTestButton = speedTestButton;
        this.completeTextImage = completeTextImage;
        this.serverButton = serverButton;
        this.notConnectAnimation = notConnectAnimation;
        this.tvServerAlias = tvServerAlias;
        this.lineView = lineView;
    }
}
