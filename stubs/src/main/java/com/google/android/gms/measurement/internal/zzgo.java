// Stand-in: Play services measurement's flags (outside code): b1 the database size limit, w0 the
// age after which trigger URIs are stale, G a session timeout.
package com.google.android.gms.measurement.internal;

public final class zzgo {
    private zzgo() {
    }

    public static final zzgn b1 = new zzgn(0);
    public static final zzgn w0 = new zzgn(0L);
    public static final zzgn G = new zzgn(1800000L);
}
