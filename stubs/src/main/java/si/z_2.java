// Stand-in: kotlinx-coroutines' shared flow under the short name the code uses, handing on to it.
package si;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;
import ri.j_2;
import ri.z0_2;

public final class z_2 implements z0_2 {
    private final SharedFlow<Object> flow;

    public z_2(SharedFlow<Object> flow) {
        this.flow = flow;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object collect(j_2 collector, Continuation<?> continuation) {
        return flow.collect((value, c) -> collector.emit(value, c), (Continuation<Object>) continuation);
    }
}
