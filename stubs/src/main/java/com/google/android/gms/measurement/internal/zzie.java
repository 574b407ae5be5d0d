// Stand-in: Play services measurement's service state (outside code): k limits the database size.
package com.google.android.gms.measurement.internal;

import cache.SizeLimiter;

public final class zzie {
    public final SizeLimiter k = new SizeLimiter();

    public void g() {
    }
}
