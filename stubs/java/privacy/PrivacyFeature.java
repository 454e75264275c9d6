// Stand-in for the app-events SDK's privacy feature: a switch and a start.
package privacy;

public final class PrivacyFeature {
    public static final PrivacyFeature instance = new PrivacyFeature();
    public static volatile boolean enabled;
    public volatile boolean started;

    public void start() {
        started = true;
    }
}
