/*
 * Holds the process-wide RandomProvider, picked once at class load from the SDK level.
 */
package app.random;

import platform.BuildVersion;

import provider.AndroidRandomProvider;

public abstract class RandomSource {
    public static final RandomProvider randomProvider;
    public static final SerializedRandomHolder serializedHolder = new SerializedRandomHolder(0);

    static {
        Integer num = BuildVersion.sdkInt;
        // An unknown SDK level (null) or API 34 and up picks AndroidRandomProvider; lower levels
        // use the cached provider.
        randomProvider = (num == null || num.intValue() >= 34) ? new AndroidRandomProvider() : new CachedRandomProvider();
    }
}
