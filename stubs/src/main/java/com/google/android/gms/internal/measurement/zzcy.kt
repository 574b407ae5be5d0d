// Stand-in: Play services' event interceptor of the measurement service.
package com.google.android.gms.internal.measurement

import android.os.Bundle
import android.os.RemoteException

interface zzcy {
    @Throws(RemoteException::class)
    fun d(origin: String?, name: String?, params: Bundle?, timestamp: Long)
}
