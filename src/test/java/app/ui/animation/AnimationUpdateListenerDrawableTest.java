/*
 * AnimationUpdateListener acts on a kind number: kind 0 passes frames to a ProgressDrawable and
 * kind 4 fades a view through AlphaDrawableHolder.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import app.widget.AlphaDrawableHolder;
import com.airbnb.lottie.AsyncUpdates;
import com.ixvoro.speed.AppTestCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

public class AnimationUpdateListenerDrawableTest extends AppTestCase {
    @Test
    public void drawableFramesReportProgressAndHolderFramesFade() {
        ProgressDrawable drawable = new ProgressDrawable();
        List<Float> reported = new ArrayList<>();
        drawable.progressListener = reported::add;
        drawable.config.progress = 0.4f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator means linear timing, so the animated value equals the fraction,
        // 0.25.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);
        new AnimationUpdateListener(0, drawable).onAnimationUpdate(animator);
        drawable.asyncUpdates = AsyncUpdates.ENABLED;
        new AnimationUpdateListener(0, drawable).onAnimationUpdate(animator);
        // Of the two updates exactly one reports, and it reports the config's progress of 0.4, not
        // the animator's 0.25.
        assertEquals(List.of(0.4f), reported);
        View view = new View(RuntimeEnvironment.getApplication());
        new AnimationUpdateListener(4, new AlphaDrawableHolder(view)).onAnimationUpdate(animator);
        // Kind 4 sets the view's alpha to the animated value, 0.25.
        assertEquals(0.25f, view.getAlpha(), 0.001f);
    }
}
