// Stand-in for kotlin's createFailure (Result helpers) under the name the tree calls.
package results;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
