// Stand-in for the measurement SDK's analytics interface that the app's proxies implement.
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsProxy {
    void beginAdUnitExposure(String adUnitId);

    long getEventId();

    List getConditionalUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    String getGmpAppId();

    String getAppInstanceId();

    String getCachedAppInstanceId();

    void logEvent(String origin, String name, Bundle bundle);

    void logEventDirect(String name, String origin, Bundle bundle);

    String getAppId();

    void setConsentParameters(Bundle bundle);

    int getMaxUserProperties(String origin);

    void endAdUnitExposure(String adUnitId);
}
