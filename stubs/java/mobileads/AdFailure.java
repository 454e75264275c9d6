// Stand-in for the Mobile Ads SDK's AdError: an error code, its message and the domain that raised
// it.
package mobileads;

public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
