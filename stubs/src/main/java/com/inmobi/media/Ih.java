// Stand-in for an InMobi SDK internal (obfuscated): a screenshot taker; a pixel copy's result code
// goes into the waiting holder and the taker counts the copy finished.
package com.inmobi.media;

import kotlin.jvm.internal.w_2;

public class Ih {
    public int finished;

    public static void a(w_2 result, Ih taker, int copyResult) {
        result.a = copyResult;
        taker.finished++;
    }
}
