/*
 * Gives analytics proxies a shared abstract base that implements AnalyticsProxy and adds no
 * members.
 */
package app.analytics;

import app.measurement.AnalyticsProxy;

public abstract class AbstractAnalyticsProxy implements AnalyticsProxy {}
