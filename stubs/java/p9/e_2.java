// Stand-in for kotlin.Pair under its short name.
package p9;

import java.io.Serializable;

public final class e_2 implements Serializable {
    public final Object a;
    public final Object b;

    public e_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
