// Stand-in for the app-events SDK's event-name filter: the names from the settings and its switch.
package filters;

import java.util.HashSet;

public final class EventSetConfig {
    public static final EventSetConfig instance = new EventSetConfig();
    public static volatile HashSet eventNames;
    public static volatile boolean enabled;
}
