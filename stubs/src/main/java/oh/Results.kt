// Stand-in: kotlin's Result check and the exception for a value of type Nothing under the short
// names the code uses; the check hands on to kotlin-stdlib.
package oh

object a {
    /** Throws the failure that result holds, if it is one. */
    @JvmStatic
    fun f(result: Any?) = core.Assertions.throwOnFailure(result)
}

class d_2 : RuntimeException("Some code that must not return, returned")
