// Stand-in for the measurement SDK's user-property record.
package app.measurement;

public final class UserProperty {
    public final String origin;
    public final String name;
    private final Object value;

    public UserProperty(String origin, String name, Object value) {
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
