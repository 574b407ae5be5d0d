// Stand-in: the ad SDK's merged core-log class under its short name; the Gam* units keep it. Made
// with a separator, it joins texts (Guava's Joiner).
package com.google.android.gms.internal.measurement;

public class t3_2 {
    private final String separator;

    public t3_2() {
        this(", ");
    }

    public t3_2(String separator) {
        this.separator = separator;
    }

    /** The parts' texts, separated. */
    public String g(Iterable<?> parts) {
        return com.google.common.base.Joiner.on(separator).useForNull("null").join(parts);
    }
}
