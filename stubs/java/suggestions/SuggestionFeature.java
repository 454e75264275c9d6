// Stand-in for the app-events SDK's suggestion feature: a switch and its initialization.
package suggestions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SuggestionFeature {
    public static final SuggestionFeature instance = new SuggestionFeature();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static volatile boolean initialized;

    public static void initialize() {
        initialized = true;
    }
}
