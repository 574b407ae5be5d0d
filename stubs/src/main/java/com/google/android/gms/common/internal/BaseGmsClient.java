// Stand-in: Play services' client of a bound service (play-services-base internals): it gives
// the service's interface once connected.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class BaseGmsClient<T extends IInterface> {
    private T service;

    protected BaseGmsClient(T service) {
        this.service = service;
    }

    public T getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
