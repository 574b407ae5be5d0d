// Stand-in: Firebase's null-check helper, which refuses a missing value with its message.
package com.google.firebase;

public final class g {
    private g() {
    }

    public static void s(String message) {
        throw new NullPointerException(message);
    }
}
