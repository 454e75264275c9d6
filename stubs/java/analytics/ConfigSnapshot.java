// Stand-in for the app-events SDK's configuration snapshot, created when its holder class loads; the
// app only forces that load.
package analytics;

public final class ConfigSnapshot {
}
