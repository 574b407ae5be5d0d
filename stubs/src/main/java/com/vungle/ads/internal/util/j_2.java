// Stand-in for a Vungle SDK internal (obfuscated): hands a pixel copy's bitmap to its callback, or
// null when the copy failed.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    public static void a(Function1<? super Bitmap, Unit> callback, Bitmap bitmap, int copyResult) {
        callback.invoke(copyResult == PixelCopy.SUCCESS ? bitmap : null);
    }
}
