// Stand-in: kotlin's switch table for KVariance under its short name (invariant 1, in 2, out 3).
package kotlin.jvm.internal;

import kotlin.reflect.KVariance;

public final class e0_2 {
    public static final int[] $EnumSwitchMapping$0 = new int[KVariance.values().length];

    static {
        $EnumSwitchMapping$0[KVariance.INVARIANT.ordinal()] = 1;
        $EnumSwitchMapping$0[KVariance.IN.ordinal()] = 2;
        $EnumSwitchMapping$0[KVariance.OUT.ordinal()] = 3;
    }
}
