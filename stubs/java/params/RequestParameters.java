// Stand-in for the UMP consent SDK's ConsentRequestParameters and its Builder (new
// RequestParameters() is the builder, new RequestParameters(builder) the parameters it builds).
// No parameter is set by the app.
package params;

public final class RequestParameters {
    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
    }
}
