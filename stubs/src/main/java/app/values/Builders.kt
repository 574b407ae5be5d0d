// Stand-in: the ads SDK's protobuf-lite builders of its bundle, event and extra-params messages,
// and the exception that aborts traced work.
package app.values

import ads_mobile_sdk.au0
import ads_mobile_sdk.cq0
import ads_mobile_sdk.y13
import ads_mobile_sdk.ze_2

class BundleBuilder(message: ze_2) : au0(message)

class EventBuilder(message: y13) : au0(message)

class ParamsBuilder(message: cq0) : au0(message)

class AbortException(message: String?) : RuntimeException(message)
