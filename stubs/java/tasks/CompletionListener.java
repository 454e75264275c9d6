// Stand-in for the Play services OnCompleteListener (with the failure callback of OnFailureListener).
package tasks;

public interface CompletionListener {
    void onComplete(TaskResult task);

    default void onFailure(Exception exception) {
    }
}
