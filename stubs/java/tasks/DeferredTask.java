// Stand-in for the Play services TaskCompletionSource: owns a task that its holder completes.
package tasks;

public final class DeferredTask {
    public final TaskImpl task = new TaskImpl();

    public boolean trySetResult(Object result) {
        return task.trySetResult(result);
    }
}
