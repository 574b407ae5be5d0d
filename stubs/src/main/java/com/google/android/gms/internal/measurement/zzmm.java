// Stand-in: Play services measurement's feature constants (outside code).
package com.google.android.gms.internal.measurement;

public final class zzmm {
    private zzmm() {
    }

    public static int a;
}
