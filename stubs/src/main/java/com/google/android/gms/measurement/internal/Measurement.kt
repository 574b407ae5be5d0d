// Stand-in: Play services' measurement service (a_3 the measurement, once created), its logger
// (f, with i the error channel), the check that a component exists (zzii.m) and the event
// interceptor interface (zzjr).
package com.google.android.gms.measurement.internal

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.util.Log

class AppMeasurementDynamiteService : Service() {
    @JvmField
    var a_3: zzhj? = null

    override fun onBind(intent: Intent?): IBinder? = null
}

class zzhj(@JvmField val f: zzfw)

open class zzii {
    companion object {
        @JvmStatic
        fun m(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}

class zzfw : zzii() {
    @JvmField
    val i = zzfy()
}

class zzfy {
    fun b(error: Any?, message: String) {
        Log.e("FA", "$message: $error")
    }
}

interface zzjr {
    fun t(origin: String?, name: String?, params: Bundle?, timestamp: Long)
}
