// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name the tree uses: implementers
// write emit(value, SuspendContinuation); it is a real FlowCollector, so a flow can collect into it.
package flow;

import continuations.SuspendContinuation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector {
    Object emit(Object value, SuspendContinuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return emit(value, SuspendContinuation.of(continuation));
    }
}
