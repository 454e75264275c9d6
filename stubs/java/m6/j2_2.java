// Stand-in for the measurement SDK's scheduler: y(task) runs the task on the measurement worker
// thread, one task at a time.
package m6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class j2_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public final void y(Runnable task) {
        worker.execute(task);
    }
}
