// Stand-in: Play services' activity transition, with its activity type (f) and transition type (g)
// under the short field names the code reads.
package com.google.android.gms.location;

public final class ActivityTransition {
    public int f;
    public int g;
}
