/*
 * Provides an animation that never changes. It has no keyframes, holds one value, and builds every
 * frame from that value and the current progress.
 */
package app.anim;

import app.callbacks.EventQueueHolder;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public final class ConstantValueAnimation extends BaseAnimation {
    public final Object value;

    public ConstantValueAnimation(EventQueueHolder eventQueueHolder, Object value) {
        super(Collections.emptyList());
        setEventQueue(eventQueueHolder);
        this.value = value;
    }

    @Override
    public final float getScale() {
        return 1.0f;
    }

    @Override
    public final Object buildFrame() {
        EventQueueHolder eventQueue = this.eventQueue;
        Object value = this.value;
        float progress = this.progress;
        // The value is passed as both start and end, so the built frame cannot vary with progress.
        return eventQueue.build(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override
    public final Object buildFrameAt(Keyframe keyframe, float progress) {
        // The keyframe and progress arguments are ignored.
        return buildFrame();
    }

    @Override
    public final void recycle() {
        // super.recycle runs only when an event queue is attached.
        if (this.eventQueue != null) {
            super.recycle();
        }
    }

    @Override
    public final void setProgress(float progress) {
        // This only stores progress; the superclass setProgress is not called.
        this.progress = progress;
    }
}
