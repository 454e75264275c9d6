// Stand-in for the app-events SDK's request methods.
package sdk;

public enum HttpMethod {
    GET,
    POST
}
