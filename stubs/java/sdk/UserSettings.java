// Stand-in for the app-events SDK's user settings: automatic event logging, on unless turned off.
package sdk;

public final class UserSettings {
    public static volatile boolean autoLoggingEnabled = true;

    public static boolean isAutoLoggingEnabled() {
        return autoLoggingEnabled;
    }
}
