// Stand-in for the app-events SDK's feature manager. Without the server's feature switches, every
// feature is on, as the SDK defaults them, unless it was put in `disabled`.
package internal;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class FeatureManager {
    public static final FeatureManager instance = new FeatureManager();
    public static final Set<Feature> disabled = Collections.synchronizedSet(EnumSet.noneOf(Feature.class));

    public static void checkFeature(FeatureCallback callback, Feature feature) {
        callback.applyFlag(isEnabled(feature));
    }

    public static boolean isEnabled(Feature feature) {
        return !disabled.contains(feature);
    }
}
