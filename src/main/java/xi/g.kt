/*
 * Shared function reference a, of arity 2 and named createSegment on j_2, builds on each call a
 * new k_2 from the id and the prior k_2, with 0 as the third argument.
 */
package xi

class g(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.j_2(arity, owner, name, signature, flags), (Long, k_2?) -> k_2 {

    override fun invoke(id: Long, prev: k_2?): k_2 {
        // Reading the static field makes sure j_2 is initialized first.
        j_2.a
        return k_2(id, prev, 0)
    }

    companion object {
        @JvmField
        val a = g(
            2,
            j_2::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
