/*
 * Tracks a constraint through system broadcasts. startTracking registers one MultiplexReceiver on
 * the application context, using the subclass's IntentFilter. stopTracking unregisters that same
 * receiver. Subclasses supply the filter and handle intents in onBroadcastReceived.
 */
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.callbacks.MultiplexReceiver;

import logging.Logger;

import tasks.TaskExecutor;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = Logger.tag("BrdcstRcvrCnstrntTrckr");
    /**
     * Created once per tracker, so start and stop act on the same instance. Calling stopTracking
     * before startTracking makes unregisterReceiver throw IllegalArgumentException.
     */
    public final MultiplexReceiver receiver = new MultiplexReceiver(1, this);

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceived(Intent intent);

    @Override
    public final void startTracking() {
        Logger logger = Logger.get();
        String format = String.format("%s: registering receiver", this.getClass().getSimpleName());
        Throwable[] throwableArr = new Throwable[0];
        logger.log(TAG2, format, throwableArr);
        // The filter is requested again on each start, so each registration uses whatever the
        // subclass returns at that moment.
        IntentFilter filter = this.getIntentFilter();
        Context context = this.appContext;
        MultiplexReceiver receiver = this.receiver;
        context.registerReceiver(receiver, filter);
    }

    @Override
    public final void stopTracking() {
        Logger logger = Logger.get();
        String format = String.format("%s: unregistering receiver", this.getClass().getSimpleName());
        Throwable[] throwableArr = new Throwable[0];
        logger.log(TAG2, format, throwableArr);
        MultiplexReceiver receiver = this.receiver;
        Context context = this.appContext;
        context.unregisterReceiver(receiver);
    }
}
