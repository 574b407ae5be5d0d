// Stand-in: Play services measurement's flag (outside code): a(default) is its value.
package com.google.android.gms.measurement.internal;

public final class zzgn {
    public volatile Object value;

    public zzgn(Object value) {
        this.value = value;
    }

    public Object a(Object ignored) {
        return value;
    }
}
