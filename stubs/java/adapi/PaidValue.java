// Stand-in for the Mobile Ads SDK's AdValue: what one impression earned, in micros of a currency,
// and how precise that figure is.
package adapi;

public final class PaidValue {
    public static final int PRECISION_ESTIMATED = 1;

    public final int precisionType;
    public final long valueMicros;
    public final String currencyCode;

    public PaidValue(int precisionType, long valueMicros, String currencyCode) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
