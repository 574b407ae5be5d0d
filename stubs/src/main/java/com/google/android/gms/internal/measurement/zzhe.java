// Stand-in: Play services measurement's upload helper component (outside code).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzof;

public final class zzhe extends zzhv {
    public zzhe(zzof service) {
        super(service);
    }
}
