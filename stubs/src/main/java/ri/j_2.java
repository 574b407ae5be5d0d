// Stand-in: kotlinx-coroutines' FlowCollector under the short name the code uses, called with the
// caller's continuation; emit hands the value on to the collector it wraps.
package ri;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class j_2 {
    private final FlowCollector<Object> target;

    public j_2(FlowCollector<Object> target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation<?> continuation) {
        return target.emit(value, (Continuation<? super kotlin.Unit>) continuation);
    }
}
