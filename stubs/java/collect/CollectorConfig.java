// Stand-in for the app-events SDK's report collector configuration.
package collect;

public final class CollectorConfig {
    public static final String TAG = "ReportCollector";
}
