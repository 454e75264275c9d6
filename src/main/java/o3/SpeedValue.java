package o3;

/**
 * A formatted speed: the number as text and its unit, e.g. "12.50" and "MB".
 */
public final class SpeedValue {
    public final String value;
    public final String unit;

    public SpeedValue(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final String toString() {
        return value + " " + unit;
    }
}
