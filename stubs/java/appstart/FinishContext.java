// Stand-in for remote config's real-time update error: why checking for an update failed.
package appstart;

public final class FinishContext {
    public final Exception exception;

    public FinishContext(Exception exception) {
        this.exception = exception;
    }
}
