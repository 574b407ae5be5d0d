// Stand-in: Play services measurement's parcel helpers (outside code).
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;

public final class zzbn {
    private zzbn() {
    }

    /** Writes the interface's binder. */
    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
