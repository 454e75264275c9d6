// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl under its short name: names a
// delegated property (owner class, name, JVM getter signature).
package aa;

import fa.f_2;

public class j_2 implements f_2 {
    public final Class owner;
    public final String name;
    public final String signature;

    public j_2(Class owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "property " + name + " (Kotlin reflection is not available)";
    }
}
