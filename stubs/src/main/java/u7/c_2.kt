// Stand-in: the crypto library's keyed function that gives outputLength bytes for an input.
package u7

interface c_2 {
    fun o(outputLength: Int, input: ByteArray): ByteArray
}
