// Stand-in: the crypto library's HMAC-SHA512 keyed function, cut to the asked length (at most 64).
package v7

import java.security.InvalidAlgorithmParameterException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class a(private val key: ByteArray) : u7.c_2 {
    override fun o(outputLength: Int, input: ByteArray): ByteArray {
        if (outputLength > 64) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 64 bytes")
        }
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(key, "HmacSHA512"))
        return mac.doFinal(input).copyOf(outputLength)
    }
}
