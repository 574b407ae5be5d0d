// Stand-in: kotlinx-coroutines' flow operators under the short name the code uses: o is first().
package ri;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class a1_2 {
    private a1_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object o(Flow<?> flow, Continuation<?> continuation) {
        return FlowKt.first(flow, (Continuation<Object>) continuation);
    }
}
