package escapes;

/**
 * How each character below 128 is written in a JSON string: code 0 as itself, 1 as its \\u form in
 * replacements, any other code as a backslash followed by that code's character.
 */
public final class JsonEscapes {
    public static final byte[] codes = new byte[128];
    public static final String[] replacements = new String[128];

    static {
        for (int c = 0; c < 32; c++) {
            codes[c] = 1;
            replacements[c] = String.format("\\u%04x", c);
        }
        codes['\b'] = 'b';
        codes['\t'] = 't';
        codes['\n'] = 'n';
        codes['\f'] = 'f';
        codes['\r'] = 'r';
        codes['"'] = '"';
        codes['\\'] = '\\';
    }

    private JsonEscapes() {
    }
}
