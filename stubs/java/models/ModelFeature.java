// Stand-in for the app-events SDK's model feature: a switch and a start.
package models;

public final class ModelFeature {
    public static final ModelFeature instance = new ModelFeature();
    public static volatile boolean enabled;
    public volatile boolean started;

    public void start() {
        started = true;
    }
}
