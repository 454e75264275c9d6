// Stand-in for the measurement SDK's worker: one background thread; callers can wait a bounded time
// for a task to fill a result reference.
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskExecutor {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement-worker");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    public boolean isWorkerThread() {
        return Thread.currentThread() == worker;
    }

    /** Runs the task on the worker and waits up to timeoutMillis for it to set the reference. */
    public void awaitResult(AtomicReference reference, long timeoutMillis, String what, Runnable task) {
        synchronized (reference) {
            executor.execute(task);
            long deadline = System.currentTimeMillis() + timeoutMillis;
            try {
                for (long left = timeoutMillis; reference.get() == null && left > 0; left = deadline - System.currentTimeMillis()) {
                    reference.wait(left);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
