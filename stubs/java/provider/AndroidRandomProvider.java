// Stand-in for the Kotlin runtime's platform random for newer Android levels: hands out the
// per-thread generator.
package provider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomProvider;

/**
 * Provider for newer platforms: each thread's own random generator.
 */
public final class AndroidRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
