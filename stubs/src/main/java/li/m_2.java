// Stand-in: Kotlin's Regex under a short name; the compiled pattern is field a.
package li;

import java.util.regex.Pattern;

public final class m_2 {
    public final Pattern a;

    public m_2(String pattern, int flags) {
        a = Pattern.compile(pattern, flags);
    }

    /** find: the first match of regex in input, or null. */
    public static ck.b_2 a(m_2 regex, CharSequence input) {
        return ck.b_2.f(regex.a.matcher(input), 0, input);
    }
}
