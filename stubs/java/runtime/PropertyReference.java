// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl under the name the tree uses
// (see aa.j_2).
package runtime;

import reflect.DelegatedProperty;

public final class PropertyReference extends aa.j_2 implements DelegatedProperty {
    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
