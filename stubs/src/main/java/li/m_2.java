// Stand-in: Kotlin's Regex under a short name; the compiled pattern is field a.
package li;

import java.util.regex.Pattern;

public final class m_2 {
    public final Pattern a;

    public m_2(String pattern, int flags) {
        a = Pattern.compile(pattern, flags);
    }
}
