// Stand-in for the app-events SDK's instrument feature; started once its start task ran.
package features;

public final class InstrumentStarter {
    public static final InstrumentStarter instance = new InstrumentStarter();
    public volatile boolean started;
}
