/*
 * Checks that registering the breadcrumb handler on a fresh controller logs its failure under the
 * FirebaseCrashlytics tag, and only when that tag is loggable at DEBUG.
 */
package app.breadcrumb;

import android.util.Log;

import com.ixvoro.speed.AppTestCase;

import crashlytics.CrashlyticsController;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;

public class LogBreadcrumbHandlerTest extends AppTestCase {
    @Test
    public void reportsOnlyWhenDebugLoggingIsOn() {
        BreadcrumbHandler handler = new LogBreadcrumbHandler();
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.INFO);
        handler.registerBreadcrumbHandler(new CrashlyticsController());
        // At INFO the failure produces no log line.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        handler.registerBreadcrumbHandler(new CrashlyticsController());
        assertEquals("Could not register handler for breadcrumbs events.", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    }
}
