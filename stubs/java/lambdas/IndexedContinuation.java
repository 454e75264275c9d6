// Stand-in for a remote config lambda chained between fetch and activate: drops the fetch result and
// completes with nothing, so activation runs next.
package lambdas;

import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class IndexedContinuation implements TaskContinuation {
    public final int kind;

    public IndexedContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public TaskImpl then(TaskImpl task) {
        return TaskImpl.forResult(null);
    }
}
