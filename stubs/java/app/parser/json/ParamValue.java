// Stand-in for the SDK's parsed JSON value: a number or an array of numbers.
package app.parser.json;

public final class ParamValue {
    public final Object value;

    public ParamValue(Object value) {
        this.value = value;
    }
}
