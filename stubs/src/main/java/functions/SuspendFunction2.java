// Stand-in: kotlin's two-argument function type, as a suspend lambda implements it.
package functions;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
