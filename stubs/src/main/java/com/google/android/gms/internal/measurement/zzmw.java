// Stand-in: Play services measurement's client of its bound service (outside code).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.common.internal.BaseGmsClient;

public class zzmw extends BaseGmsClient<zzmv> {
    public zzmw(zzmv service) {
        super(service);
    }
}
