// Stand-in: the SDK's merged string helpers; m puts a number between two texts, y names a task code. The code names aren't known
// here, so a code goes by its number.
package com.explorestack.protobuf;

public final class v7_2 {
    private v7_2() {
    }

    /** The value between the prefix and the suffix. */
    public static String m(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String y(int code) {
        return String.valueOf(code);
    }
}
