// Stand-in: the ads SDK's Fire TV attestation mechanism; it keeps its context.
package ads_mobile_sdk

import android.content.Context

class lm0(@JvmField val context: Context)
