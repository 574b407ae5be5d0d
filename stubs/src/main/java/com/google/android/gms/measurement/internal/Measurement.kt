// Stand-in: Play services' measurement service (a_3 the measurement, once created), its logger
// (f, with i the error channel), the app with its context, worker, clock and logs (zzii; zzii.m
// checks that a component exists) and the event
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
    /** The app's context, its worker, clock, log and event logger. */
    @JvmField
    var a_3: android.content.Context? = null

    @JvmField
    var g: com.google.android.gms.internal.measurement.zzgf? = null

    @JvmField
    var k: com.google.android.gms.common.util.Clock = com.google.android.gms.common.util.DefaultClock.getInstance()

    @JvmField
    var f: zzhf? = zzhf()

    @JvmField
    var m: zzli? = zzli()

    companion object {
        @JvmStatic
        fun m(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }

        @JvmStatic
        fun l(component: Any?) = m(component)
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
