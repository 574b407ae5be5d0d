// Stand-in: kotlinx-coroutines' collector of a flow's values under the short name the code uses.
package si;

import kotlinx.coroutines.flow.FlowCollector;
import ri.j_2;

public final class x_2 extends j_2 {
    public x_2(FlowCollector<Object> target) {
        super(target);
    }
}
