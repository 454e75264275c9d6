// Stand-in for the Play services argument checks.
package app.validation;

public final class ArgumentChecks {
    /**
     * Returns Object rather than the argument's own type, unlike Play services' generic check, so
     * callers must cast.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
