// Stand-in: Kotlin's trimIndent under a short name, handing on to kotlin-stdlib.
package li;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static String Z(String text) {
        return StringsKt.trimIndent(text);
    }
}
