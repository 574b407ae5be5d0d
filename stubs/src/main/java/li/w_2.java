// Stand-in: Kotlin's startsWith under a short name, handing on to kotlin-stdlib.
package li;

import kotlin.text.StringsKt;

public final class w_2 {
    private w_2() {
    }

    public static boolean o0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
