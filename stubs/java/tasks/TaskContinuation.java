// Stand-in for the Play services Continuation/SuccessContinuation: turns a finished task into the next one.
package tasks;

public interface TaskContinuation {
    TaskImpl then(TaskImpl task) throws Exception;
}
