// Stand-in: kotlinx-coroutines' Flow under the short name the code uses: collect is called with the
// caller's continuation.
package ri;

import kotlin.coroutines.Continuation;

public interface i_2 {
    Object collect(j_2 collector, Continuation<?> continuation);
}
