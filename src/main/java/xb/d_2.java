package xb;

import app.ads.ScriptEvent;

/**
 * Switch map of ScriptConfig.type for the document-start injection: 1 (DocumentEnd) waits for
 * DOMContentLoaded, the others map to 0.
 */
public final class d_2 {
    public static final int[] $EnumSwitchMapping$0 = new int[ScriptEvent.values().length];

    static {
        $EnumSwitchMapping$0[ScriptEvent.DocumentEnd.ordinal()] = 1;
    }

    private d_2() {
    }
}
