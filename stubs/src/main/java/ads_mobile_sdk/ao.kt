// Stand-in: the ads SDK's flag types; a_3 reads a flag as a duration, a$25 as an integer.
package ads_mobile_sdk

object ao {
    @JvmField
    val a_3 = FlagType.DURATION

    @JvmField
    val `a$25` = FlagType.INTEGER
}
