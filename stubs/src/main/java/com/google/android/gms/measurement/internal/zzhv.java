// Stand-in: Play services measurement's component of the service (outside code).
package com.google.android.gms.measurement.internal;

public class zzhv {
    public final zzof service;

    public zzhv(zzof service) {
        this.service = service;
    }

    /** Marks the component initialized. */
    public void j() {
        service.s++;
    }
}
