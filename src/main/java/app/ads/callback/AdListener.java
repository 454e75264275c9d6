package app.ads.callback;

/**
 * Told when a native ad has loaded.
 */
public interface AdListener {
    void onSuccess(Object ad);
}
