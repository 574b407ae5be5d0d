// Stand-in: Play services measurement's service connection (outside code): s binds a service.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Intent;

public final class zzmz {
    public final zzii a_3;
    public ComponentName bound;

    public zzmz(zzii app) {
        this.a_3 = app;
    }

    public void s(ComponentName name) {
        bound = name;
        a_3.a_3.bindService(new Intent().setComponent(name), new android.content.ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName n, android.os.IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName n) {
            }
        }, android.content.Context.BIND_AUTO_CREATE);
    }
}
