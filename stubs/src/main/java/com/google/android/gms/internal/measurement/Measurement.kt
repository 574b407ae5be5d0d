// Stand-in: Play services measurement's service proxy, its client, the event listener that is
// handed to it through a binder.
package com.google.android.gms.internal.measurement

import android.content.Context
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.internal.BaseGmsClient

/** A proxy of a remote service: y0 starts a call's data, z0 sends it with a code. */
open class zzbl(private val remote: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder() = remote

    fun y0(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun z0(code: Int, data: Parcel) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

/** The measurement service. */
class zzmv(remote: IBinder) : zzbl(remote, "com.google.android.gms.measurement.internal.IMeasurementService")

/**
 * The measurement client, on the served BaseGmsClient; getService gives its connected service. It
 * takes the connection callbacks and failure listener that Play services' client builder hands it.
 */
class zzmw(
    context: Context,
    looper: Looper,
    callbacks: BaseGmsClient.BaseConnectionCallbacks,
    failureListener: BaseGmsClient.BaseOnConnectionFailedListener,
) : BaseGmsClient<zzmv>(context, looper, 0, callbacks, failureListener, null) {
    override fun createServiceInterface(binder: IBinder) = zzmv(binder)

    override fun getServiceDescriptor() = "com.google.android.gms.measurement.internal.IMeasurementService"

    override fun getStartServiceAction() = "com.google.android.gms.measurement.START"
}

/** The listener of measurement events. */
fun interface zzmm {
    fun onEvent(name: String)
}

/** Hands listener to the service as a binder. */
class s3_2(@JvmField val listener: zzmm, @JvmField val holder: ListenerHolder<*>?) : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}

object zzbn {
    /** Writes the interface's binder. */
    @JvmStatic
    fun c(parcel: Parcel, value: IInterface?) {
        parcel.writeStrongBinder(value?.asBinder())
    }
}
