// Stand-in for the app-events SDK's crash shield as its feature code names it: the same crashing
// marks as CrashShieldHandler, plus the flag telling whether shield reports were picked up.
package shield;

public final class CrashShield {
    public static volatile boolean enabled;

    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(o, e);
    }
}
