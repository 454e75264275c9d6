// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name the tree uses: implementers
// write emit(value, s9.f_2); it is a real FlowCollector, so a flow can collect into it.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import s9.f_2;

public interface ValueCollector extends FlowCollector {
    Object emit(Object value, f_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return emit(value, f_2.of(continuation));
    }
}
