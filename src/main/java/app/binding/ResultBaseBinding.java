/*
 * Abstract data binding for a result screen with separate fail and success views, a frame
 * container, a close button, reconnect and test-network text buttons, duration and server-name
 * texts and a line. All are final and set in the constructor in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBaseBinding extends ViewDataBinding {

    public final ConstraintLayout failView;

    public final ConstraintLayout successView;

    public final FrameLayout frameContainer;

    public final ImageView closeButton;

    /**
     * reconnectButton and testNetworkButton are TextView instances under button names, so their
     * click listeners attach to text views.
     */
    public final TextView reconnectButton;

    public final TextView testNetworkButton;

    public final TextView durationText;

    public final TextView serverNameView;

    public final View lineView;

    public ResultBaseBinding(View _root, ConstraintLayout failView, ConstraintLayout successView,
                             FrameLayout frameContainer, ImageView closeButton, TextView reconnectButton,
                             TextView testNetworkButton, TextView durationText, TextView serverNameView,
                             View lineView) {
        super(null, _root, 0);
        this.failView = failView;
        this.successView = successView;
        this.frameContainer = frameContainer;
        this.closeButton = closeButton;
        this.reconnectButton = reconnectButton;
        this.testNetworkButton = testNetworkButton;
        this.durationText = durationText;
        this.serverNameView = serverNameView;
        this.lineView = lineView;
    }
}
