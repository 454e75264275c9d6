package app.callbacks;

/**
 * Holds what a queued callback works on: the queue and the owner it belongs to (an ad cache list
 * and its place), the executor its events run on, and the value it builds for an animation frame.
 */
public class EventQueueHolder {
    public final Object queue;
    public final Object registry;
    public final Object executor;

    public EventQueueHolder(Object queue, Object registry, Object executor) {
        this.queue = queue;
        this.registry = registry;
        this.executor = executor;
    }

    /**
     * The value for one frame between two keyframe values. Values that cannot be blended keep the
     * start value until the interpolated progress reaches the end.
     */
    public Object build(float startFrame, float endFrame, Object startValue, Object endValue,
                        float linearProgress, float interpolatedProgress, float overallProgress) {
        return interpolatedProgress < 1.0f ? startValue : endValue;
    }
}
