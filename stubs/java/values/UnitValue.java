// Stand-in for kotlin.Unit under the name the tree uses; the field is the real kotlin.Unit.INSTANCE.
package values;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
