// Stand-in: Kotlin's Charsets under a short name; a is UTF-8.
package li;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a {
    private a() {
    }

    public static final Charset a = StandardCharsets.UTF_8;
}
