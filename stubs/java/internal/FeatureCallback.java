// Stand-in for the app-events SDK's feature check callback: told whether the feature is on.
package internal;

public interface FeatureCallback {
    void applyFlag(boolean enabled);
}
