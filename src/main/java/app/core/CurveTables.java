package app.core;

import app.util.SwitchableHolder;

import io.bidmachine.q1_2;

/**
 * Curve constants: identity is the neutral point in extended coordinates, X = 0, Y = 1, Z = 1 (the
 * holder's value, ten limbs each) and T = 0 (its extra).
 */
public final class CurveTables {
    public static final SwitchableHolder identity;

    static {
        q1_2 point = new q1_2(0);
        ((long[]) point.b_4)[0] = 1;
        ((long[]) point.c)[0] = 1;
        identity = new SwitchableHolder(0, new long[10], point);
    }
}
