// Stand-in: Play services measurement's service interface proxy (outside code).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class zzmv extends zzbl {
    public zzmv(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
