// Stand-in: Play services measurement's service client (outside code): c is its connection.
package com.google.android.gms.measurement.internal;

public final class zzmt {
    public final zzmz c;

    public zzmt(zzmz connection) {
        this.c = connection;
    }
}
