// Stand-in: the OMID attestation service: s(context, mechanism, args) keeps each request it is
// given (the attestation itself runs on the device's attestation provider, which is not here).
package app.values

import ads_mobile_sdk.c7_2
import android.content.Context

object z_2 {
    class Request(@JvmField val mechanism: String, @JvmField val args: c7_2)

    @JvmField
    val requests = ArrayList<Request>()

    @JvmStatic
    fun s(context: Context, mechanism: String, args: c7_2) {
        requests.add(Request(mechanism, args))
    }
}
