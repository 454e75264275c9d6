// Stand-in for the Kotlin Result helper exceptionOrNull: the exception of a failed result, null
// for a value.
package com.google.android.gms.internal.ads;

import kotlin.Result;

public final class sx0 {
    private sx0() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
