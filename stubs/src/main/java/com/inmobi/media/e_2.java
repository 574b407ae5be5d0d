// Stand-in for an InMobi SDK internal (obfuscated): runs a block for a request, keeping on it the
// response it runs against.
package com.inmobi.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    private e_2() {
    }

    public static Object a(Function0<Unit> block, O0 request, Wh response) {
        request.response = response;
        return block.invoke();
    }
}
