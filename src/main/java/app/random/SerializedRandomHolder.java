package app.random;

import java.io.Serializable;

public final class SerializedRandomHolder extends RandomSource implements Serializable {
    /**
     * The argument is ignored, and the holder carries no state of its own.
     */
    public SerializedRandomHolder(int i) {}

    // Replaced by the shared instance when serialized.
    private final Object writeReplace() {
        return RandomSourceFactory.instance;
    }
}
