// Stand-in for remote config's ConfigUpdateListener: told when the server's config changed
// (onStarted) or when checking for it failed (onFinished).
package appstart;

public interface AppStartListener {
    void onStarted(StartContext context);

    void onFinished(FinishContext context);
}
