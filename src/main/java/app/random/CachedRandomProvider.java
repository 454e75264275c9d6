/*
 * Supplies Random instances from a cache wrapper, used on platform levels below 34.
 */
package app.random;

import java.util.Random;

import cache.CacheWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class CachedRandomProvider extends RandomProvider {
    public final CacheWrapper randomCache = new CacheWrapper(12);

    @Override // app.random.RandomProvider
    public final Random getRandom() {
        // A null value from the cache throws NullPointerException here instead of being returned.
        Object obj = this.randomCache.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
