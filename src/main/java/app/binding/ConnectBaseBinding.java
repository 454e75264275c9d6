/*
 * Abstract binding for a connect layout that hands all of its views straight to MainBinding and
 * adds no fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ConnectBaseBinding extends MainBinding {

    public ConnectBaseBinding(View _root, ConstraintLayout clConnect, ConstraintLayout clConnected,
                              FrameLayout frameLayout, ImageView ivComplete, ImageView ivLocation,
                              ImageView ivMore, ImageView ivServerFlag, ImageView ivSpeed,
                              ImageView ivTextComplete, LinearLayout llServerSelect,
                              LottieAnimationView lottieNotConnect, TextView tvServerName, View viewLine) {
        // Arguments go by position, so clConnect becomes btnConnect, clConnected disconnectButton,
        // ivMore menuButton and tvServerName tvServerAlias; swapping two arguments swaps the
        // fields.
        super(_root, clConnect, clConnected, frameLayout, ivComplete, ivLocation, ivMore, ivServerFlag, ivSpeed,
                ivTextComplete, llServerSelect, lottieNotConnect, tvServerName, viewLine);
    }
}
