// Stand-in: the ads SDK's protobuf enums: ad formats (xv0), user populations (wg2), tailored
// warnings (n30), and km1, each with the constants the code names; a(n) looks one up by number.
package ads_mobile_sdk

enum class xv0 {
    FORMAT_UNKNOWN, FORMAT_BANNER, FORMAT_INTERSTITIAL, FORMAT_REWARDED, FORMAT_REWARDED_INTERSTITIAL,
    FORMAT_APP_OPEN, FORMAT_NATIVE, FORMAT_ICON, FORMAT_SWIPEABLE_INTERSTITIAL, UNRECOGNIZED
}

enum class wg2 {
    USER_POPULATION_UNSPECIFIED;

    companion object {
        @JvmStatic
        fun a(number: Int): wg2? = entries.getOrNull(number)
    }
}

enum class n30 {
    UNSPECIFIED, TAILORED_WARNING_CT_BASE, TAILORED_WARNING_CT, TAILORED_WARNING_CT_ACCOUNT_INFO,
    TAILORED_WARNING_SUSPICIOUS_BASE, TAILORED_WARNING_SUSPICIOUS
}

enum class km1 {
    UNRECOGNIZED;

    companion object {
        /** UNRECOGNIZED has no number, so no number finds a constant. */
        @JvmStatic
        fun a(number: Int): km1? = null
    }
}
