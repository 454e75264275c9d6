// Stand-in for the Kotlin runtime's serialized form of the default random source.
package app.random;

import java.io.Serializable;

/**
 * The serialized form of the shared random source; reading it back yields the shared holder.
 */
public final class RandomSourceFactory implements Serializable {
    public static final RandomSourceFactory instance = new RandomSourceFactory();

    private Object readResolve() {
        return RandomSource.serializedHolder;
    }
}
