// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its short name: subclasses write
// `a` (create) and `n` (invokeSuspend); this is the real SuspendLambda, so kotlinx can start it.
package u9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f_2 extends SuspendLambda implements s9.f_2 {
    public f_2(int arity, s9.f_2 completion) {
        super(arity, completion);
    }

    public abstract s9.f_2 a(Object value, s9.f_2 completion);

    public abstract Object n(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, s9.f_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return n(result);
    }
}
