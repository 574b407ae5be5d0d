// Stand-in: kotlin's Result check and failure value for Kotlin callers (kotlin-stdlib keeps both
// from them; Java callers use kotlin.ResultKt); it hands on to kotlin-stdlib.
package core;

import kotlin.ResultKt;

public final class Assertions {
    private Assertions() {
    }

    /** Throws the failure that value holds, if it is a failed Result. */
    public static void throwOnFailure(Object value) {
        ResultKt.throwOnFailure(value);
    }

    /** The failed Result value that holds exception, as a resumed step receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
