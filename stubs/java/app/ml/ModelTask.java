// Stand-in for the app-events SDK's on-device model tasks.
package app.ml;

public enum ModelTask {
    MTML_INTEGRITY_DETECT
}
