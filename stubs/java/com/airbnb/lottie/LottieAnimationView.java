// Stand-in for Lottie's LottieAnimationView: an ImageView with an animation player (C); I records
// the user actions taken on it.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.animation.UserAction;

import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    public final Set<UserAction> I = new HashSet<>();
    public final LottieDrawable C = new LottieDrawable(this);

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
