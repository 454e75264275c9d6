// Stand-in for kotlin's Result helpers under their short name; hands on to kotlin.ResultKt.
package w8;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    // throwOnFailure: rethrows the exception a failed result holds
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // createFailure: wraps the exception as a failed result
    public static Object f(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
