// Stand-in: the SDK's merged string helpers; y names a task code. The code names aren't known
// here, so a code goes by its number.
package com.explorestack.protobuf;

public final class v7_2 {
    private v7_2() {
    }

    public static String y(int code) {
        return String.valueOf(code);
    }
}
