// Stand-in for kotlin.reflect.KProperty under the name the tree uses (see fa.f_2).
package reflect;

public interface DelegatedProperty extends fa.f_2 {
}
