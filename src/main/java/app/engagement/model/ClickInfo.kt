package app.engagement.model

/**
 * The creative profile of an ad ([code]) and where it was learnt from ([type], the number of a
 * [ProfileSource]: 1 AD_TYPE, 2 ADM_HINT, 3 NONE).
 */
class ClickInfo(@JvmField val code: SemanticType, @JvmField val type: Int) {
    val details: SemanticType
        get() = code

    val source: ProfileSource
        get() = ProfileSource.entries[type - 1]

    companion object {
        /** No profile found. */
        @JvmField
        val NONE = ClickInfo(SemanticType.NONE, 3)

        @JvmField
        val EMPTY = NONE
    }
}
