// Stand-in: kotlinx-coroutines' merged collector under its short name: counts the values into the
// counter, then hands each on to the collector.
package ri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.w_2;

public final class v_2 extends j_2 {
    private final w_2 counter;

    public v_2(int kind, w_2 counter, j_2 collector) {
        super((value, continuation) -> collector.emit(value, continuation));
        this.counter = counter;
    }

    @Override
    public Object emit(Object value, Continuation<?> continuation) {
        counter.a++;
        return super.emit(value, continuation);
    }
}
