// Stand-in for a Play services measurement internal (obfuscated): a once-only start flag.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class c5 {
    public final AtomicBoolean a = new AtomicBoolean();
}
