// Stand-in: Play services' call made on a connected client (play-services-base internals).
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, R> {
    void accept(A client, R completionSource) throws RemoteException;
}
