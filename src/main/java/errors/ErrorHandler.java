package errors;

import android.util.Log;

/**
 * Logs an error that the caller has chosen to swallow.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void logError(Throwable throwable) {
        Log.e("ErrorHandler", "Swallowed error", throwable);
    }
}
