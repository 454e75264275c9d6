/*
 * Fallback handler that registers nothing and only logs a debug message saying registration
 * failed.
 */
package app.breadcrumb;

import android.util.Log;

import crashlytics.CrashlyticsController;

public final class LogBreadcrumbHandler implements BreadcrumbHandler {
    @Override // app.breadcrumb.BreadcrumbHandler
    public final void registerBreadcrumbHandler(CrashlyticsController crashlyticsController) {
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
