// Stand-in for the app-events SDK's timing feature; the app uses its class as a crash-shield key.
package appevents;

public final class TimingFeature {
}
