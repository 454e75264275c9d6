// Stand-in for the measurement SDK's app-id cache; info stays null until ids are known.
package app.measurement;

public final class AppIdCache {
    public volatile AppIdInfo info;
}
