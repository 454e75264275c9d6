// Stand-in for kotlin.reflect.KProperty under its short name: the property a delegate is read for.
package fa;

public interface f_2 {
    String getName();
}
