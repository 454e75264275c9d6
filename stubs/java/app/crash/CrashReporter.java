// Stand-in for the app-events SDK's crash shield as its config code names it: the marks are the
// shared ones of shield.CrashShieldHandler (an object whose SDK code threw is skipped from then on).
package app.crash;

import shield.CrashShieldHandler;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void report(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(o, e);
    }
}
