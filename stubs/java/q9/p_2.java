// Stand-in for kotlin's EmptySet under its short name: `a` is the empty set (no annotations, when
// handed to Moshi).
package q9;

import java.util.Collections;
import java.util.Set;

public final class p_2 {
    public static final Set a = Collections.emptySet();

    private p_2() {
    }
}
