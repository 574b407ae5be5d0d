// Stand-in: kotlinx-coroutines' launch under the name and argument order the code uses; bit 1 of
// mask takes the empty context, bit 2 the default start.
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.CoroutineUtilsKt.launch(scope, context, null, block, mask);
    }
}
