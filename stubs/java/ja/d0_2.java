// Stand-in for kotlinx.coroutines.Dispatchers under its short name: `b` is the IO dispatcher.
package ja;

import pa.c_2;

public final class d0_2 {
    public static final c_2 b = new c_2();

    private d0_2() {
    }
}
