// Stand-in for Lottie's keyframe animation base: a list of keyframes, the current progress and the
// value callback (eventQueue) that builds each frame's value.
package app.anim;

import app.callbacks.EventQueueHolder;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class BaseAnimation {
    public final List keyframes;
    public EventQueueHolder eventQueue;
    public float progress;

    public BaseAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void setEventQueue(EventQueueHolder eventQueue) {
        this.eventQueue = eventQueue;
    }

    public float getScale() {
        return 1.0f;
    }

    public abstract Object buildFrame();

    public abstract Object buildFrameAt(Keyframe keyframe, float progress);

    /** Lets go of the value callback. */
    public void recycle() {
        this.eventQueue = null;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }
}
