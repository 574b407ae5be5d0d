// Stand-in: Kotlin's regex match result under a short name: f finds the next match, a() gives the
// group values ("" for a group that did not take part), c.b(i) the group i or null.
package ck;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class b_2 {
    private final Matcher matcher;
    public final Groups c = new Groups();

    private b_2(Matcher matcher) {
        this.matcher = matcher;
    }

    public static b_2 f(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new b_2(matcher) : null;
    }

    public List<String> a() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }

    public final class Groups {
        public Group b(int index) {
            String value = matcher.group(index);
            return value == null ? null : new Group(value);
        }
    }

    public static final class Group {
        public final String a;

        Group(String value) {
            a = value;
        }
    }
}
