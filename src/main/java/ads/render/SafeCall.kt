package ads.render

import com.google.crypto.tink.shaded.protobuf.n1_2
import javax.net.ssl.SSLPeerUnverifiedException

// Kind 0 runs the block and hands any failure on, ignoring errors while doing so;
// other kinds return the block's list, or an empty list when the peer is not verified.
class SafeCall(val kind: Int, val block: () -> Any?) : () -> Any? {
    /**
     * Kind 0 always yields Unit. Other kinds let every exception except SSLPeerUnverifiedException
     * propagate, and the cast throws if the block returns a non-list value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            try {
                block()
            } catch (e: Throwable) {
                try {
                    n1_2.f(e)
                } catch (ignored: Throwable) {
                }
            }
            Unit
        }
        else -> try {
            block() as List<*>?
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any>()
        }
    }
}
