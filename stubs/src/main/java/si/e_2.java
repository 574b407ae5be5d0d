// Stand-in: kotlinx-coroutines' channel flow under the short name the code uses: e sends the
// values of the flow it wraps into the producer's channel.
package si;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;

public final class e_2 {
    private final Flow<Object> flow;

    public e_2(Flow<Object> flow) {
        this.flow = flow;
    }

    @SuppressWarnings("unchecked")
    public Object e(ProducerScope<Object> scope, Continuation<?> continuation) {
        return flow.collect((value, c) -> scope.send(value, c), (Continuation<? super kotlin.Unit>) continuation);
    }
}
