// Stand-in for the app-events SDK's holder of its request factory.
package internal;

import sdk.RequestFactory;

public final class LoggerHolder {
    public static final RequestFactory requestFactory = new RequestFactory();
}
