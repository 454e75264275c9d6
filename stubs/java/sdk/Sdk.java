// Stand-in for the app-events SDK's global entry: its background executor, its application id and
// the logging behaviours turned on.
package sdk;

import analytics.SdkInfo;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Sdk {
    public static final Sdk instance = new Sdk();
    public static final Set<LoggingBehavior> loggingBehaviors = Collections.synchronizedSet(EnumSet.noneOf(LoggingBehavior.class));
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "app-events-sdk");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor getExecutor() {
        return executor;
    }

    /** The application id the SDK was set up with (see SdkInfo). */
    public static String getApplicationId() {
        return SdkInfo.getVersion();
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return loggingBehaviors.contains(behavior);
    }
}
