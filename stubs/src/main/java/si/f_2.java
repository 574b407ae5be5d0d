// Stand-in: kotlinx-coroutines' safe flow under the short name the code uses: i collects it into a
// collector, handing on to the flow it wraps.
package si;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ri.j_2;

public final class f_2 {
    private final Flow<Object> flow;

    public f_2(Flow<Object> flow) {
        this.flow = flow;
    }

    @SuppressWarnings("unchecked")
    public Object i(j_2 collector, Continuation<?> continuation) {
        return flow.collect((value, c) -> collector.emit(value, c), (Continuation<? super kotlin.Unit>) continuation);
    }
}
