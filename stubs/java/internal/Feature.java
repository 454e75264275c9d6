// Stand-in for the app-events SDK's feature list, for the features the app checks.
package internal;

public enum Feature {
    CrashReport,
    ErrorReport,
    AnrReport,
    CrashShield,
    ThreadCheck
}
