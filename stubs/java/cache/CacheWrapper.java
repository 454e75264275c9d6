// Stand-in for kotlin.random's per-thread java.util.Random holder: each thread gets its own Random.
// The int argument only told apart classes merged by the shrinker.
package cache;

import java.util.Random;

public final class CacheWrapper extends ThreadLocal<Random> {
    public CacheWrapper(int kind) {
    }

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
