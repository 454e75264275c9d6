// Stand-in for Firebase's executors registrar: the shared background (a), lite (b) and blocking (c)
// scheduled executors, each built on first use.
package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), threads("Firebase Background")));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors(), threads("Firebase Lite")));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(4, threads("Firebase Blocking")));

    private static ThreadFactory threads(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
