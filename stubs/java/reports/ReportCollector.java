// Stand-in for the app-events SDK's report collector switch.
package reports;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReportCollector {
    public static final ReportCollector instance = new ReportCollector();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
