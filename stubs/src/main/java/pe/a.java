// Stand-in: the media library's WebVTT CSS tokenizer. a is the buffer a style block is copied
// into and b the token builder; c matches a voice selector and d a font size (number, unit).
package pe;

import java.util.regex.Pattern;

public final class a {
    public static final Pattern c = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern d = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final lc.m_2 a = new lc.m_2();
    public final StringBuilder b = new StringBuilder();

    /** Skips white space and comments. */
    public static void c(lc.m_2 input) {
        boolean skipping = true;
        while (input.a() > 0 && skipping) {
            skipping = skipWhitespace(input) || skipComment(input);
        }
    }

    private static boolean skipWhitespace(lc.m_2 input) {
        switch ((char) input.a_3[input.b_4]) {
            case '\t':
            case '\r':
            case '\n':
            case '\f':
            case ' ':
                input.G(1);
                return true;
            default:
                return false;
        }
    }

    private static boolean skipComment(lc.m_2 input) {
        int position = input.b_4;
        int limit = input.c;
        byte[] data = input.a_3;
        if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
            while (position + 1 < limit) {
                if ((char) data[position++] == '*' && (char) data[position] == '/') {
                    position++;
                    limit = position;
                }
            }
            input.F(limit);
            return true;
        }
        return false;
    }

    /** The next identifier or single delimiter character, or null at the end. */
    public static String b(lc.m_2 input, StringBuilder builder) {
        c(input);
        if (input.a() == 0) {
            return null;
        }
        String identifier = a(input, builder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        return "" + (char) input.t();
    }

    /** Reads letters, digits and '#', '-', '.', '_'. */
    public static String a(lc.m_2 input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.b_4;
        while (position < input.c) {
            char ch = (char) input.a_3[position];
            if (!(ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z' || ch >= '0' && ch <= '9' || ch == '#' || ch == '-' || ch == '.' || ch == '_')) {
                break;
            }
            position++;
            builder.append(ch);
        }
        input.F(position);
        return builder.toString();
    }
}
