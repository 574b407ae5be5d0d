// Stand-in: the crypto library's arithmetic on field elements modulo 2^255 - 19, held as ten
// limbs of alternately 26 and 25 bits.
package r7

import java.math.BigInteger

object a {
    private val P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))

    /** output = x * y in the field. */
    @JvmStatic
    fun l(output: LongArray, x: LongArray, y: LongArray) {
        var value = toBig(x).multiply(toBig(y)).mod(P)
        for (i in 0 until 10) {
            val bits = if (i % 2 == 0) 26 else 25
            output[i] = value.toLong() and ((1L shl bits) - 1)
            value = value.shiftRight(bits)
        }
    }

    private fun toBig(limbs: LongArray): BigInteger {
        var value = BigInteger.ZERO
        var shift = 0
        for (i in 0 until 10) {
            value = value.add(BigInteger.valueOf(limbs[i]).shiftLeft(shift))
            shift += if (i % 2 == 0) 26 else 25
        }
        return value
    }
}
