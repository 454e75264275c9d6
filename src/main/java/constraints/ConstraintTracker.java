/*
 * Holds the latest value of a tracked condition and passes changes to listeners. setState replaces
 * mCurrentState under lock only when the new value differs both by reference and by equals. It
 * then queues the notification on the task executor's executor with a copy of the listener set.
 */
package constraints;

import android.content.Context;

import androidx.appcompat.widget.j_2;

import app.callbacks.EventQueueHolder;

import logging.Logger;

import tasks.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public abstract class ConstraintTracker {
    public static final String TAG = Logger.tag("ConstraintTracker");
    public final Context appContext;
    public Object mCurrentState;
    public final TaskExecutor taskExecutor;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // Keeps the application context rather than the caller's, so the tracker never holds the
        // context passed in.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract Object getState();

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object currentState = this.mCurrentState;
            // A repeated or equal value, for example Boolean.TRUE set twice, returns without
            // notifying. A null current state accepts any non-null value, and null replacing null
            // is ignored.
            if (currentState != newState && (currentState == null || !currentState.equals(newState))) {
                this.mCurrentState = newState;

                // Listeners are notified on the task executor with a snapshot of the current set.
                ArrayList list = new ArrayList<>(this.listeners);

                ((Executor) ((EventQueueHolder) this.taskExecutor).executor)
                        .execute(new j_2(this, 8, list));
                return;
            }
        }
    }
}
