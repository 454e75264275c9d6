// Stand-in for the app-events SDK's configuration holder; reading `config` loads it.
package startup;

import analytics.ConfigSnapshot;

public final class AppConfig {
    public static final ConfigSnapshot config = new ConfigSnapshot();
}
