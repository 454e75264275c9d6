/*
 * Forwards each AnalyticsProxy call unchanged to one wrapped instance and adds no checks, state or
 * threading of its own. Results, exceptions and thread restrictions are therefore exactly what the
 * delegate produces.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.measurement.AnalyticsProxy;

/** Delegates all {@link AnalyticsProxy} calls to the provided {@code delegate} instance. */
public final class DelegatingAnalyticsProxy extends AbstractAnalyticsProxy {
    /**
     * The delegate is not null-checked. With null, construction succeeds and every later call
     * throws NullPointerException.
     */
    public final AnalyticsProxy delegate;

    public DelegatingAnalyticsProxy(AnalyticsProxy analyticsProxy) {
        this.delegate = analyticsProxy;
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.delegate.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final long getEventId() {
        return this.delegate.getEventId();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.delegate.getConditionalUserProperties(origin, name);
    }

    /**
     * includeInternal is forwarded as is; any empty or timed-out result comes from the delegate.
     */
    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCachedAppInstanceId() {
        return this.delegate.getCachedAppInstanceId();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        this.delegate.logEvent(origin, name, bundle);
    }

    @Override
    public final void logEventDirect(String name, String origin, Bundle bundle) {
        // Arguments are passed through in the name, origin order they arrive in, whereas logEvent
        // takes origin first.
        this.delegate.logEventDirect(name, origin, bundle);
    }

    @Override
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override
    public final void setConsentParameters(Bundle bundle) {
        this.delegate.setConsentParameters(bundle);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        // The limit comes entirely from the delegate; no fixed value is supplied here.
        return this.delegate.getMaxUserProperties(origin);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.delegate.endAdUnitExposure(adUnitId);
    }
}
